/*
 * Binds the MyJifen screen's RecyclerView to the adapter of a MyJifenViewModel. setViewModel
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and, if bit 0x1 or the invalidate bit 0x2 is set, reads the
 * model's adapter and applies it to rvJifen. The five text views are only looked up and passed to
 * the parent class; no binding code writes them.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.MyJifenViewModel;

import com.ixvafen.safetrain.BR;

/**
 * Concrete implementation of {@link ActivityMyJifenBinding}.
 */
public class ActivityMyJifenBindingImpl extends ActivityMyJifenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The text views take slots 2 to 6; slot 1, the RecyclerView, is not listed because it is
        // found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_userName, 2);
        sViewsWithIds.put(R.id.tv_jifen, 3);
        sViewsWithIds.put(R.id.tv_jifen_total, 4);
        sViewsWithIds.put(R.id.tvJifenDetail, 5);
        sViewsWithIds.put(R.id.tv_jifen_today, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityMyJifenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root, the list and the five text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ActivityMyJifenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.ixvafen.base.widget.RoundTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list's tag is cleared along with the root's, since both were found through their
        // binding tags.
        this.rvJifen.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation flag; the 0x3 mask in executeBindings includes it,
            // so the adapter is set on the first pass even with no view model.
            mDirtyFlags = 2;
        }
        this.requestRebind();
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
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            this.setViewModel((MyJifenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyJifenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a setViewModel during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvafen.base.base.DataBindingAdapter viewModelAdapter = null;
        com.ixvafen.safetrain.viewmodel.MyJifenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            //如果 viewModel 不 等于null 的话
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // With a null view model, the adapter passed here is null.
        if ((dirtyFlags & 0x3L) != 0) {
            //给 RecyclerView rvJifen 设置 viewModelAdapter 属性
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.rvJifen, viewModelAdapter);
        }
    }
}
