/*
 * Shows one Classification's question type name in a TextView that is the layout root itself. The
 * value arrives through setVariable under BR.item or through setClassification, which stores it,
 * ORs dirty bit 0x1, notifies listeners and requests a rebind. executeBindings clears the flags
 * and, if bit 0x1 or the invalidation bit 0x2 is set, writes the name, or null when no
 * Classification is held, into the root text.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.BR;

/**
 * Binds one Classification, passed under BR.item, into the root text.
 */
public class ItemChannelSubTypeSelectBindingImpl extends ItemChannelSubTypeSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed, because the only mapped view is the root TextView.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.TextView mboundView0;
    public long mDirtyFlags = -1L;

    public ItemChannelSubTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot suffices; slot 0 is the root, cast to TextView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemChannelSubTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first pass to run before any Classification is set, so the root
            // text starts out as null.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Ids other than BR.item return false, and an object that is not a Classification fails
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setClassification((com.ixvafen.safetrain.bean.Classification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassification(@Nullable com.ixvafen.safetrain.bean.Classification classification) {
        this.classification = classification;
        synchronized(this) {
            // ORed so an earlier 0x2 stays: a fresh binding goes from 0x2 to 0x3 here, and both
            // bits are cleared in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classification0 = null;
        com.ixvafen.safetrain.bean.Classification classification = this.classification;

        // Passes for 0x1, 0x2 or 0x3. If the Classification is null, the name stays null and
        // setText empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (classification != null) {
                classification0 = classification.getTestQuestionsTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, classification0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
