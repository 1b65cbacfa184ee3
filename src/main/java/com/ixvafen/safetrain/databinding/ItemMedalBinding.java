/*
 * Declares the row binding for a medal item: three text views (get time, standard and time) and
 * the bound MedalBean. The concrete subclass supplies setMedal, which updates the views, while
 * getMedal returns the stored field.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.MedalBean;

public abstract class ItemMedalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the bean last passed to setMedal and is read during binding. It may be null.
   */
  @Bindable
  public MedalBean mMedal;

  public ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetTime, TextView tvStandard, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetTime = tvGetTime;
    this.tvStandard = tvStandard;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the bean and schedule the views' update.
   */
  public abstract void setMedal(@Nullable MedalBean medal);

  @Nullable
  public MedalBean getMedal() {
    return mMedal;
  }
}
