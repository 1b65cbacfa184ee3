/*
 * Implements the channel-set binding. The constructor maps the view tree into a four-slot array,
 * wires the fields and marks everything dirty. setViewModel, directly or through setVariable,
 * stores the view model, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and installs the view model's left and right adapters on the two
 * lists via RecyclerViewBindingAdapter. mDirtyFlags is the state these methods share, guarded by
 * synchronizing on this.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityChannelSetBindingImpl extends ActivityChannelSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the toolbar_channel id to slot 3 of the bindings array, which the second
        // constructor casts to CompatToolbar.
        sViewsWithIds.put(R.id.toolbar_channel, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityChannelSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array so that slots 0 to 3 exist for the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChannelSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable fields are watched; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (CompatToolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftList.setTag(null);
        this.rightList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the adapters are applied on the first rebind even before a
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier flags with the catch-all bit 0x2.
                // executeBindings tests the mask 0x3, so this bit alone is enough to trigger the
                // adapter update.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only the viewModel id is accepted. Any other id leaves the binding unchanged and
            // returns false, so the caller knows the variable was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((com.ixvafen.safetrain.viewmodel.StudyChannelViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.StudyChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvafen.safetrain.viewmodel.StudyChannelViewModel.LeftAdapter viewModelLeftAdapter = null;
        com.ixvafen.base.base.DataBindingAdapter viewModelRightAdapter = null;
        com.ixvafen.safetrain.viewmodel.StudyChannelViewModel viewModel = mViewModel;

        // For example, after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // both adapters are re-read. With a null view model both stay null, and setAdapter
        // receives null for each list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightAdapter
                    viewModelRightAdapter = viewModel.getRightAdapter();
                    // read viewModel.leftAdapter
                    viewModelLeftAdapter = viewModel.getLeftAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.leftList, viewModelLeftAdapter);
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.rightList, viewModelRightAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
