/*
 * Exposes a RoundLinearLayout as the ViewBinding root. getRoot returns the public rootView field,
 * which any caller can reassign.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;

public final class PopupFilterListBinding implements ViewBinding {

    @NonNull
    public RoundLinearLayout rootView;

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

}
