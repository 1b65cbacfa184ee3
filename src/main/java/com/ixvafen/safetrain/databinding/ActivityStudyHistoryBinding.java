/*
 * Abstract data-binding base for the study history layout. It exposes the refresh layout view and
 * two bindable variables, text and viewModel, which a concrete subclass sets and binds to the
 * views.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.StudyHistoryViewModel;

public abstract class ActivityStudyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public String text;

  @Bindable
  public StudyHistoryViewModel viewModel;

  /**
   * Only the refresh layout is stored here; the subclass keeps any other views it needs.
   */
  public ActivityStudyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
