/*
 * Wraps an inflated item_channel_main_type view tree whose root LinearLayout holds a RoundTextView
 * and a TextView, and exposes both through the parent binding class. No variable can be set:
 * setVariable turns down every id and onFieldChange never reports a change, so the dirty-flag word
 * is the only state. The constructor maps the views, links the root to this binding and calls
 * invalidateAll, which schedules one executeBindings pass that only clears the flags.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;

/**
 * Binds item_channel_main_type: the channel name and its selection mark, set by the adapter.
 */
public class ItemChannelMainTypeBindingImpl extends ItemChannelMainTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two views with ids are listed: rtvChannelType goes to slot 1 and tvMainType to
        // slot 2 of the bindings array, and the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtvChannelType, 1);
        sViewsWithIds.put(R.id.tvMainType, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ItemChannelMainTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the library walk the root and fill a three-slot array, which the other constructor
        // then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemChannelMainTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.ixvafen.base.widget.RoundTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding has a single flag, so the word is assigned rather than ORed before
            // requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. With no variables there is nothing to write,
        // and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
