/*
 * getRoot returns the public rootLayout field, which this class never assigns, so it stays null
 * until a caller sets it.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyXunzhangBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
