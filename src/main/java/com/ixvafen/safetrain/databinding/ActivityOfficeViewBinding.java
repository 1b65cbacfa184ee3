/*
 * Abstract data binding for the office-view layout that holds a FrameLayout container and a
 * toolbar, which a generated subclass finds and passes to the constructor.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.CompatToolbar;

public abstract class ActivityOfficeViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOffice;

  @NonNull
  public final CompatToolbar toolbarOffice;

  public ActivityOfficeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOffice, CompatToolbar toolbarOffice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOffice = flOffice;
    this.toolbarOffice = toolbarOffice;
  }
}
