/*
 * Abstract base for the sample layout binding; it holds the bindable SampleViewModel, which the
 * subclass reads on each rebind, and passes the local field count through to ViewDataBinding.
 */
package com.ixvafen.smartschool.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.smartschool.sample.SampleViewModel;

public abstract class ActivitySampleBinding extends ViewDataBinding {
  @Bindable
  public SampleViewModel mViewModel;

  public ActivitySampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
