/*
 * Exposes a LinearLayout as the binding root; rootView is mutable, and getRoot returns null until
 * it is assigned.
 */
package com.ixvafen.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingitemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
