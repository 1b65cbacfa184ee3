/*
 * Binding for the office-view layout, which has no data expressions: it finds the toolbar and the
 * frame container, passes them to the parent class and keeps the dirty-flag protocol.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings turns false without any view being written.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvafen.safetrain.R;

/**
 * Concrete implementation of {@link ActivityOfficeViewBinding}.
 */
public class ActivityOfficeViewBindingImpl extends ActivityOfficeViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 and the frame slot 2 of the three-slot array; the parent
        // constructor receives the frame first.
        sViewsWithIds.put(R.id.toolbar_office, 1);
        sViewsWithIds.put(R.id.fl_office, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityOfficeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityOfficeViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.ixvafen.base.widget.CompatToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // Accepts every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
