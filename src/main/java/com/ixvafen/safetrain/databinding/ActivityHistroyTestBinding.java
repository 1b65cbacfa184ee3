/*
 * Declares the base binding for a screen holding a pull-to-refresh layout and a bindable
 * HistoryTestViewModel. A subclass supplies the refresh layout to the constructor and fills
 * mViewModel through its own setter.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.HistoryTestViewModel;

public abstract class ActivityHistroyTestBinding extends ViewDataBinding {
  @Bindable
  public HistoryTestViewModel mViewModel;

  @NonNull
  public final SmartRefreshLayout srlHistoryTest;

  public ActivityHistroyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlHistoryTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlHistoryTest = srlHistoryTest;
  }
}
