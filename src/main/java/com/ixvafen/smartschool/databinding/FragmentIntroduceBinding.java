/*
 * View binding for the introduce fragment; it exposes only its NestedScrollView root through
 * getRoot.
 */
package com.ixvafen.smartschool.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentIntroduceBinding implements ViewBinding {
  @NonNull
  public NestedScrollView rootView;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
