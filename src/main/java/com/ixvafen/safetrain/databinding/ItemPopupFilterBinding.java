/*
 * Implements ViewBinding for a filter popup item whose whole layout is a single RadioButton, and
 * getRoot returns the stored rootView.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPopupFilterBinding implements ViewBinding {
  @NonNull
  public RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
