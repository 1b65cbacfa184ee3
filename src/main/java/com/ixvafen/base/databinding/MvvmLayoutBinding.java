/*
 * Abstract data-binding base for a layout whose only bindable variable is a BaseViewModel, kept in
 * mViewModel. It adds no views beyond the root that ViewDataBinding handles.
 */
package com.ixvafen.base.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.mvvm.BaseViewModel;

public abstract class MvvmLayoutBinding extends ViewDataBinding {
    @Bindable
    public BaseViewModel mViewModel;

    public MvvmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
