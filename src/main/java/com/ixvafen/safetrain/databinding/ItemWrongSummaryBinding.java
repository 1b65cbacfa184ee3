/*
 * Base binding for a summary item. It holds final references to a count text view and a name text
 * view, which a subclass supplies after locating them by id.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWrongSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;


    public ItemWrongSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
