/*
 * A plain view binding whose getRoot returns the rootLayout field, which is null until assigned.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchHistoryBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
