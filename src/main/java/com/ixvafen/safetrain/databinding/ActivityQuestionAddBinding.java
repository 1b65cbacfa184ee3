/*
 * Minimal ViewBinding whose getRoot returns the mutable root LinearLayout field, whatever was last
 * assigned to it.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityQuestionAddBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
