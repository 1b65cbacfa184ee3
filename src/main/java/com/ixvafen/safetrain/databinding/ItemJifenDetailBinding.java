/*
 * Base type for the binding of a row showing one JifenDetail. It keeps the integralTypeView handed
 * in by the subclass constructor and the bound item in mJifenDetail. setJifenDetail is abstract,
 * so the subclass stores the value and schedules the rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.JifenDetail;

public abstract class ItemJifenDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView integralTypeView;

  @Bindable
  public JifenDetail mJifenDetail;

  public ItemJifenDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integralTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralTypeView = integralTypeView;
  }

  public abstract void setJifenDetail(@Nullable JifenDetail jifenDetail);

  @Nullable
  public JifenDetail getJifenDetail() {
    return mJifenDetail;
  }
}
