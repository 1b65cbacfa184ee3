/*
 * Writes the category name of a StudyHistoryInfo into the TextView that forms the whole layout.
 * Construction maps that single view, clears its tag and invalidates, so one bind is queued before
 * any item arrives. setStudyHistoryInfo stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings reads and resets mDirtyFlags under the lock, then sets the text.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.StudyHistoryInfo;

import com.ixvafen.safetrain.BR;

public class ItemStudyHistoryCategaryBindingImpl extends ItemStudyHistoryCategaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the one view is found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvCategary;

    public ItemStudyHistoryCategaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root TextView, the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemStudyHistoryCategaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tvCategary = (TextView) bindings[0];
        this.tvCategary.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so a bind with a null item is pending until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1. That is harmless, since the single text is
                // rewritten for either bit.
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
        // Only BR.item is accepted. Other ids return false with no change.
        if (BR.item == variableId) {
            // A null item is accepted by the cast; another type under BR.item throws
            // ClassCastException.
            setStudyHistoryInfo((StudyHistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyHistoryInfo(@Nullable StudyHistoryInfo StudyHistoryInfo) {
        this.mStudyHistoryInfo = StudyHistoryInfo;
        synchronized(this) {
            // After construction this turns 0x2 into 0x3; after a finished bind it turns 0 into
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the base was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so a concurrent set raises its bit again for a
            // later pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.StudyHistoryInfo studyHistoryInfo = mStudyHistoryInfo;
        java.lang.String studyHistoryInfoCategaryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null the name stays null, and the view is still written with it.
                if (studyHistoryInfo != null) {
                    // read studyHistoryInfo.categaryName
                    studyHistoryInfoCategaryName = studyHistoryInfo.getCategaryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategary, studyHistoryInfoCategaryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyHistoryInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
