/*
 * Keeps the answer screen's views that have ids in final fields, handed over once by a subclass
 * constructor, so the activity can attach adapters, the pager and the countdown without looking
 * views up. It also holds the TestingViewModel variable that the layout's expressions read.
 * setViewModel is left to the subclass, and getViewModel returns mViewModel, which is null until a
 * value is stored there.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.CountDownTextView;
import com.ixvafen.safetrain.viewmodel.TestingViewModel;
import com.ixvafen.safetrain.widget.ReaderViewPager;

/**
 * Data-binding base of activity_testing (the answer screens); the view model feeds the question index.
 */
public abstract class ActivityTestingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final LinearLayout llIndexP;

  @NonNull
  public final LinearLayout llAnswerCount;

  @NonNull
  public final RelativeLayout btnIndex;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final ImageView pageCover;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final CountDownTextView timerView;

  @NonNull
  public final ReaderViewPager viewPager;

  @Bindable
  protected TestingViewModel mViewModel;

  /**
   * Each view arrives already found; nothing here looks views up or checks for null. The argument
   * order must match the field assignments below. Two TextViews swapped by a caller would still
   * compile but wire the wrong views.
   */
  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndex,
      LinearLayout llIndexP,
      LinearLayout llAnswerCount,
      RelativeLayout btnIndex,
      RecyclerView rvIndex,
      ImageView pageCover,
      CompatToolbar toolbar,
      TextView tvCollect,
      TextView tvErrorCount,
      TextView tvTotal,
      TextView tvRightCount,
      TextView tvEnd,
      CountDownTextView timerView,
      ReaderViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndex = llIndex;
    this.llIndexP = llIndexP;
    this.llAnswerCount = llAnswerCount;
    this.btnIndex = btnIndex;
    this.rvIndex = rvIndex;
    this.pageCover = pageCover;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvErrorCount = tvErrorCount;
    this.tvTotal = tvTotal;
    this.tvRightCount = tvRightCount;
    this.tvEnd = tvEnd;
    this.timerView = timerView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the bound expressions.
   */
  public abstract void setViewModel(@Nullable TestingViewModel mViewModel);

  @Nullable
  public TestingViewModel getViewModel() {
    return mViewModel;
  }
}
