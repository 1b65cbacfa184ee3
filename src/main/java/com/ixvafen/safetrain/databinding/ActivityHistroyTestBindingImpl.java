/*
 * Connects a HistoryTestViewModel to a RecyclerView through dirty flags. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object's lock and, when either bit is set, passes the view model's list adapter to the
 * RecyclerView. The constructor maps three views from the root: the LinearLayout at index 0, the
 * list at 1, and the refresh layout, found by id, at 2.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityHistroyTestBindingImpl extends ActivityHistroyTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 must match the bindings[2] cast passed to the superclass constructor.
        sViewsWithIds.put(R.id.srl_history_test, 2);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHistroyTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityHistroyTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind so that setAdapter runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for all fields, and on its own it still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.viewmodel.HistoryTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.HistoryTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setViewModel that arrives mid-pass sets
            // new bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvafen.base.base.DataBindingMultiItemAdapter viewModelListAdapter = null;
        com.ixvafen.safetrain.viewmodel.HistoryTestViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and that null is still passed to
                // setAdapter.
                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelListAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
