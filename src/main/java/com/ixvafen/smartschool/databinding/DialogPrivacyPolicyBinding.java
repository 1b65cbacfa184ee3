/*
 * View binding for the privacy policy dialog; it exposes only its RoundLinearLayout root through
 * getRoot.
 */
package com.ixvafen.smartschool.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public RoundLinearLayout rootView;

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }
}
