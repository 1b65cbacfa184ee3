/*
 * Presents a plain TextView as the ViewBinding root. getRoot returns the public rootView field,
 * which callers may reassign.
 */
package com.ixvafen.safetrain.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TagTestBinding implements ViewBinding {

    @NonNull
    public TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

}
