/*
 * Base for a test list row. The constructor keeps the count, state and time TextViews it receives,
 * and mTestBean holds the bindable TestBean. The concrete binding supplies setTestBean itself.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.TestBean;

public abstract class ItemTestListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTestCount;
    @NonNull
    public final TextView tvTestState;
    @NonNull
    public final TextView tvTestTime;

    @Bindable
    public TestBean mTestBean;

    public ItemTestListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTestCount, TextView tvTestState, TextView tvTestTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTestCount = tvTestCount;
        this.tvTestState = tvTestState;
        this.tvTestTime = tvTestTime;
    }
}
