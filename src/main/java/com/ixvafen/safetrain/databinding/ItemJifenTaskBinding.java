/*
 * Base type for the binding of a row showing one JifenRole. It keeps the bound role in mJifenRole
 * and leaves setJifenRole, which stores the role and schedules a rebind, to the subclass.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.JifenRole;

public abstract class ItemJifenTaskBinding extends ViewDataBinding {
  @Bindable
  public JifenRole mJifenRole;

  public ItemJifenTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setJifenRole(@Nullable JifenRole jifenRole);

  @Nullable
  public JifenRole getJifenRole() {
    return mJifenRole;
  }
}
