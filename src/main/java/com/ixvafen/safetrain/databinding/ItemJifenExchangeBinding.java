/*
 * Holds the RoundLinearLayout root of a JifenExchange item and returns it from getRoot, which
 * yields null until rootView is assigned.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;

public final class ItemJifenExchangeBinding implements ViewBinding {
  @NonNull
  public RoundLinearLayout rootView;

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }
}
