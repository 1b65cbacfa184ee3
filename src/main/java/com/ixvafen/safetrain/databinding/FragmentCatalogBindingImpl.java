/*
 * Binds the catalog layout to a CatalogViewModel by setting the view model's catalog adapter on
 * the RecyclerView. setViewModel and invalidateAll record a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies the adapter. No
 * observable fields are watched, so only a new view model or a full invalidation changes what is
 * shown.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.CatalogViewModel;

import com.ixvafen.safetrain.BR;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvCourseCount is located through this ID table, in slot 2; slot 0 is the root
        // LinearLayout and slot 1 the RecyclerView, three slots in all.
        sViewsWithIds.put(R.id.tvCourseCount, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone is enough because
                // executeBindings treats every bit in 0x3 the same way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other ID leaves the binding unchanged and returns
        // false, while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CatalogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Reading and zeroing the flags in one locked step means a setViewModel arriving during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CatalogViewModel viewModel = this.viewModel;
        com.ixvafen.base.base.DataBindingAdapter mViewModelCatalogAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the adapter stays null, and the RecyclerView is given a null
                // adapter.
                if (viewModel != null) {
                    // read viewModel.catalogAdapter
                    mViewModelCatalogAdapter = viewModel.getCatalogAdapter();
                }


                // read RecyclerViewBindingAdapter.setAdapter(recyclerView, viewModelCatalogAdapter)
                com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mViewModelCatalogAdapter);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
