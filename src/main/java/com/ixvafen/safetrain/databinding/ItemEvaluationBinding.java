/*
 * Wraps a RoundLinearLayout as a view-binding root: getRoot returns whatever rootLayout currently
 * refers to, and the class has no constructor or setter of its own.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;

public final class ItemEvaluationBinding implements ViewBinding {

    @NonNull
    public RoundLinearLayout rootLayout;

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootLayout;
    }
}
