/*
 * Base type for a KaoZhengBean row binding. It keeps the nameView supplied by the subclass
 * constructor and the bound item in mKaoZhengBean. setKaoZhengBean is abstract, so the subclass
 * must store the bean and schedule the rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.KaoZhengBean;

public abstract class ItemKaozhengZhuanxiangBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @Bindable
  public KaoZhengBean mKaoZhengBean;

  public ItemKaozhengZhuanxiangBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  public abstract void setKaoZhengBean(@Nullable KaoZhengBean kaoZhengBean);

  @Nullable
  public KaoZhengBean getKaoZhengBean() {
    return mKaoZhengBean;
  }
}
