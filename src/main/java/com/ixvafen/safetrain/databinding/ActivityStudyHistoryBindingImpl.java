/*
 * Concrete binding for the study history layout. It maps the root LinearLayout, a RecyclerView and
 * the refresh layout into three slots, and puts the view model's list adapter into the
 * RecyclerView. setViewModel raises dirty bit 0x2 and requests a rebind, and invalidateAll raises
 * bit 0x4. executeBindings takes and clears the flags under the lock, then reads the adapter and
 * applies it when either bit is set. setText only stores the text, so changing text alone leads to
 * no rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.base.base.DataBindingMultiItemAdapter;
import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityStudyHistoryBindingImpl extends ActivityStudyHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout has an entry here. Slots 0 and 1, the root and the RecyclerView,
        // are filled by mapBindings without this table, and the count of 3 covers all three slots.
        sViewsWithIds.put(R.id.srl_studyhistory, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityStudyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityStudyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // The RecyclerView's tag is cleared once it has been mapped to its slot.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. It falls inside the 0x6 mask in executeBindings,
                // so the adapter is read again even when the view model has not changed.
                mDirtyFlags = 0x4L;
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
        // Dispatch is by BR id. For any other id, variableSet becomes false, which tells the
        // caller that this binding has no such variable.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.viewmodel.StudyHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable java.lang.String Text) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.text = Text;
    }
    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.StudyHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model and is part of the 0x6 mask read in
            // executeBindings.
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // this call sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataBindingMultiItemAdapter viewModelListAdapter = null;
        com.ixvafen.safetrain.viewmodel.StudyHistoryViewModel viewModel = this.viewModel;

        // 0x6 is 0x2 | 0x4. After setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2 is
        // non-zero, so the adapter is read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves viewModelListAdapter null, and that null is still
                // passed to setAdapter below.
                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelListAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
