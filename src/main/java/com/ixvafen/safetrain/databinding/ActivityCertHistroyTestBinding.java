/*
 * Abstract data-binding base for the certificate history test screen, exposing the refresh layout
 * and a bindable view model field that the generated implementation assigns and rebinds from.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.ui.obtaincert.CertHistoryTestViewModel;

public abstract class ActivityCertHistroyTestBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public CertHistoryTestViewModel viewModel;

  public ActivityCertHistroyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }
}
