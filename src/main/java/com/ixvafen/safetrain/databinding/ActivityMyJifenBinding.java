/*
 * Abstract data binding for the MyJifen screen. It holds the RecyclerView, five text views (one of
 * them a RoundTextView) and the bindable MyJifenViewModel, which the generated subclass uses to
 * supply the list adapter.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.viewmodel.MyJifenViewModel;

public abstract class ActivityMyJifenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJifen;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final RoundTextView tvJifenDetail;

  @NonNull
  public final TextView tvJifenToday;

  @NonNull
  public final TextView tvJifenTotal;

  @NonNull
  public final TextView tvUserName;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly schedules no rebind.
   */
  @Bindable
  public MyJifenViewModel mViewModel;

  public ActivityMyJifenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJifen, TextView tvJifen, RoundTextView tvJifenDetail, TextView tvJifenToday,
      TextView tvJifenTotal, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJifen = rvJifen;
    this.tvJifen = tvJifen;
    this.tvJifenDetail = tvJifenDetail;
    this.tvJifenToday = tvJifenToday;
    this.tvJifenTotal = tvJifenTotal;
    this.tvUserName = tvUserName;
  }
}
