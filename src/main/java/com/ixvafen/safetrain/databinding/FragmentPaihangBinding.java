/*
 * Exposes a SmartRefreshLayout as the binding root. rootView is not final, and getRoot returns its
 * last assigned value, which is null before any assignment.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPaihangBinding implements ViewBinding {
  @NonNull
  public SmartRefreshLayout rootView;

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }
}
