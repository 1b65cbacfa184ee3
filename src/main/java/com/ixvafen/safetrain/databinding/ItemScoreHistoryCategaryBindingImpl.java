/*
 * Shows the category name of a HistoryScoreInfo in a single TextView that is itself the layout
 * root. The constructor maps one slot, clears its tag and invalidates, so a bind is pending from
 * the start. setHistoryScoreInfo stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock before writing the text.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.HistoryScoreInfo;

import com.ixvafen.safetrain.BR;

public class ItemScoreHistoryCategaryBindingImpl extends ItemScoreHistoryCategaryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view is found by its binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvCategary;

    public ItemScoreHistoryCategaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemScoreHistoryCategaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tvCategary = (TextView) bindings[0];
        this.tvCategary.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x2, so hasPendingBindings reports true until the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. Nothing is lost, since either bit leads to the same
                // full rewrite of the text.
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
            // Null passes the cast; any other type under BR.item throws ClassCastException.
            setHistoryScoreInfo((HistoryScoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryScoreInfo(@Nullable HistoryScoreInfo HistoryScoreInfo) {
        this.mHistoryScoreInfo = HistoryScoreInfo;
        synchronized(this) {
            // Worked case: 0x2 after construction becomes 0x3 here. executeBindings then sees 0x3
            // & 0x3 != 0 and rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared while locked, so a set made during this pass marks a fresh pass instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.HistoryScoreInfo historyScoreInfo = mHistoryScoreInfo;
        java.lang.String historyScoreInfoCategaryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and the TextView is still written with that
                // value.
                if (historyScoreInfo != null) {
                    // read historyScoreInfo.categaryName
                    historyScoreInfoCategaryName = historyScoreInfo.getCategaryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategary, historyScoreInfoCategaryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyScoreInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
