/*
 * View binding for the touch id screen; it exposes only its LinearLayout root through getRoot.
 */
package com.ixvafen.smartschool.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTouchidBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
