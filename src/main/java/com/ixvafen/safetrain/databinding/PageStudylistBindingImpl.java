/*
 * Puts the CourseAdapter from a PageStudyViewModel onto the RecyclerView. setViewModel marks flag
 * 0x1 and invalidateAll marks flag 0x2, and each requests a rebind. executeBindings reads and
 * clears the flags under the lock, and calls getListAdapter only when the view model is non-null.
 * It then passes the result to RecyclerViewBindingAdapter.setAdapter, while the refresh layout in
 * slot 0 receives no values.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter;
import com.ixvafen.safetrain.adapter.CourseAdapter;
import com.ixvafen.safetrain.viewmodel.PageStudyViewModel;

import com.ixvafen.safetrain.BR;

public class PageStudylistBindingImpl extends PageStudylistBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so both bound views are reached only through their slots in
        // the bindings array.
        sViewsWithIds = null;
    }

    public PageStudylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public void setViewModel(@Nullable PageStudyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PageStudyViewModel viewModel = mViewModel;
        CourseAdapter viewModelGetListAdapter = null;

        // Take a fresh binding: the constructor leaves 0x2, and setViewModel ORs in 0x1, giving
        // 0x3 before the pass runs. Either bit passes, so the adapter is applied, and a null view
        // model applies null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getListAdapter()
                    viewModelGetListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelGetListAdapter);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PageStudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public PageStudylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes from slot 1 and the refresh layout from slot 0, in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
