/*
 * Abstract data-binding base for the question screen: it holds the search box, history tag flow,
 * header icons, layouts and refresh view as final fields, plus a bindable view model that a
 * generated subclass assigns and reacts to.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.QuestionViewModel;
import com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FlowTagLayout flowHistory;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout myQuestionLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Marked bindable so that setting it can notify property-change listeners; the subclass also
   * reads it to rebind the question list adapter.
   */
  @Bindable
  public QuestionViewModel viewModel;

  /**
   * The local field count goes straight to the data binding base class; the view arguments must
   * already be resolved by the subclass's view mapping.
   */
  public ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText searchEdit, @NonNull FlowTagLayout flowHistory, @NonNull ImageView addIcon,
      @NonNull ImageView backIcon, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout myQuestionLayout, @NonNull RelativeLayout searchLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.flowHistory = flowHistory;
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.myQuestionLayout = myQuestionLayout;
    this.searchLayout = searchLayout;
    this.refreshLayout = refreshLayout;
  }
}
