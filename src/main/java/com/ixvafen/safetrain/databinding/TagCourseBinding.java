/*
 * Holds a RoundTextView as the ViewBinding root. getRoot returns the public, non-final rootView
 * field at the time of the call.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundTextView;

public final class TagCourseBinding implements ViewBinding {

    @NonNull
    public RoundTextView rootView;

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

}
