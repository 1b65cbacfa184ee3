/*
 * Concrete binding for the file download layout, with no bound variables or expressions. The
 * static id table tells mapBindings which array slot each id-tagged view goes into, and the array
 * constructor casts the views out of those slots. Dirty tracking is minimal: invalidateAll marks a
 * bind as pending, executeBindings clears the mark, and hasPendingBindings reports whether it is
 * set.
 */
package com.ixvafen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvafen.base.R;

public class ActivityFileDownloadBindingImpl extends ActivityFileDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll overwrites it with 1.
     * Any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, and these ids take slots 1 and 2. This matches the casts in the
        // array constructor and the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_filename, 1);
        sViewsWithIds.put(R.id.btn_download, 2);
    }

    public ActivityFileDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityFileDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observed field exists, so no change
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
