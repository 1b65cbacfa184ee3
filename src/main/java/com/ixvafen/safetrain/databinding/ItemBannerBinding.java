/*
 * Wraps an ImageView as the binding root; getRoot returns the public, mutable rootView field
 * unchanged.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

}
