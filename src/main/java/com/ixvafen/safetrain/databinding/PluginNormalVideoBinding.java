/*
 * Gives ViewBinding callers a RelativeLayout root. The field is public and non-final, and getRoot
 * returns whatever it holds at call time.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PluginNormalVideoBinding implements ViewBinding {

    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
