/*
 * Implements ViewBinding for a ranking item layout whose root is a LinearLayout, and getRoot
 * returns whatever view is stored in rootView.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPaihangBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
