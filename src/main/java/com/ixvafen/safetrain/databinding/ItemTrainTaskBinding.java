package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;

/**
 * View binding that exposes only its root; getRoot returns the rootView field as it stands.
 */
public final class ItemTrainTaskBinding implements ViewBinding {

    @NonNull
    public RoundLinearLayout rootView;

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

}
