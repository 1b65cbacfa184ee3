/*
 * Concrete binding for the MVVM layout. mapBindings is called with one slot and no id table, so
 * only the RelativeLayout root is captured. The view model arrives through setVariable or
 * setViewModel and is stored in mViewModel. The flag word tracks pending binds: invalidateAll sets
 * it, and executeBindings clears it without binding any expressions.
 */
package com.ixvafen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.mvvm.BaseViewModel;

import com.ixvafen.base.BR;

public class MvvmLayoutBindingImpl extends MvvmLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1;

    public MvvmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MvvmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value 0x2. Any non-zero value makes hasPendingBindings report true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast is unchecked, so a non-BaseViewModel passed under BR.viewModel throws
            // ClassCastException, while null passes straight through.
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the field; mDirtyFlags stays unchanged and no rebind is requested.
     */
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
