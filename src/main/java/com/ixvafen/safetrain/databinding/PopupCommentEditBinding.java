/*
 * Wraps a LinearLayout root for ViewBinding use. getRoot returns the public, non-final rootView
 * field exactly as it currently stands.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupCommentEditBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
