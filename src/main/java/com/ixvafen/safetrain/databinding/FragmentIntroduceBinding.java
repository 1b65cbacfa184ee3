/*
 * Keeps, as final fields, the course introduction's views that have ids: two LinearLayout sections
 * and the TextViews for the name, description and the look, like, collect and comment counters. A
 * subclass passes them once through the constructor. The IntroduceViewModel variable that the
 * layout's expressions read is reached through the abstract setViewModel and through getViewModel,
 * which returns null until a model is stored.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.safetrain.viewmodel.IntroduceViewModel;

/**
 * Data-binding base of fragment_introduce: the course introduction, its counters and the related courses of IntroduceViewModel.
 */
public abstract class FragmentIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIntroduceBottom;

  @NonNull
  public final LinearLayout llIntroduceTop;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvCourseName;

  @Bindable
  protected IntroduceViewModel viewModel;

  /**
   * The six TextView arguments share one type, so their order must match the field assignments
   * below.
   */
  protected FragmentIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIntroduceBottom,
      LinearLayout llIntroduceTop,
      TextView tvCollect,
      TextView tvComment,
      TextView tvDesc,
      TextView tvLike,
      TextView tvLookCount,
      TextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIntroduceBottom = llIntroduceBottom;
    this.llIntroduceTop = llIntroduceTop;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvLookCount = tvLookCount;
    this.tvCourseName = tvCourseName;
  }

  public abstract void setViewModel(@Nullable IntroduceViewModel viewModel);

  @Nullable
  public IntroduceViewModel getViewModel() {
    return viewModel;
  }
}
