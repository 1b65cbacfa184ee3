/*
 * Abstract data binding that holds a plain TextView and a RoundTextView in final fields, built on
 * ViewDataBinding's binding machinery.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundTextView;

public abstract class ItemChannelMainTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainType;

  @NonNull
  public final RoundTextView rtvChannelType;

  public ItemChannelMainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainType, RoundTextView rtvChannelType) {
    // The superclass is set up with the component, root and observed-field count before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainType = tvMainType;
    this.rtvChannelType = rtvChannelType;
  }
}
