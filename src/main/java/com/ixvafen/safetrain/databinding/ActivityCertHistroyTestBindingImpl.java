/*
 * Generated data binding for the certificate history test screen: the constructor maps the
 * layout's views into an array, keeps the root, list and refresh views, and schedules a first
 * bind. Setting the view model marks a dirty bit and requests a rebind; executeBindings later
 * reads and clears the bits under the object lock and hands the view model's list adapter to the
 * RecyclerView.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;
import com.ixvafen.safetrain.R;

public class ActivityCertHistroyTestBindingImpl extends ActivityCertHistroyTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the refresh layout's id to slot 2 of the bindings array; slots 0 and 1 are the root
        // and the list, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_history_test, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long pendingFlags = -1L;

    public ActivityCertHistroyTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest slot index, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCertHistroyTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so setAdapter runs once even before any view model is
        // assigned, then with a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.ui.obtaincert.CertHistoryTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.ui.obtaincert.CertHistoryTestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a setViewModel racing with
            // this pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.ixvafen.base.base.DataBindingMultiItemAdapter viewModelListAdapter = null;
        com.ixvafen.safetrain.ui.obtaincert.CertHistoryTestViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit triggers this call; with no view model the adapter passed is null.
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelListAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
