/*
 * Holds five view references and a bindable QuestionViewModel slot for a data-binding layout,
 * while a concrete subclass supplies the views and does the binding work. The subclass passes
 * those views positionally into the constructor below.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.QuestionViewModel;
import com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout;

public abstract class ActivityQuestionMyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FlowTagLayout flowHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public QuestionViewModel mViewModel;

  /**
   * Views arrive in the order flowHistory, ivBack, contentLayout, searchLayout, refreshLayout,
   * which differs from the field order above; subclasses must pass their array slots in exactly
   * this order.
   */
  public ActivityQuestionMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowTagLayout flowHistory, ImageView ivBack, RelativeLayout contentLayout,
      RelativeLayout searchLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowHistory = flowHistory;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.searchLayout = searchLayout;
    this.refreshLayout = refreshLayout;
  }
}
