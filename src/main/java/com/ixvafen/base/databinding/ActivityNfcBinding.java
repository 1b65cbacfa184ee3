/*
 * Exposes a ConstraintLayout as the binding root; rootView is a mutable field, and getRoot returns
 * null until it is set.
 */
package com.ixvafen.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNfcBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
