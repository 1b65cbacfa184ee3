/*
 * Exposes a CompatBarView as the binding root; rootView is mutable, and getRoot returns null until
 * it is assigned.
 */
package com.ixvafen.base.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.CompatBarView;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public CompatBarView rootView;

  @Override
  @NonNull
  public CompatBarView getRoot() {
    return rootView;
  }
}
