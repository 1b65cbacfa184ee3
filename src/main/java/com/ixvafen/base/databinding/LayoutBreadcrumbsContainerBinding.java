/*
 * Exposes a FrameLayout as the binding root; rootView is mutable, and getRoot returns null until
 * it is assigned.
 */
package com.ixvafen.base.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBreadcrumbsContainerBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
