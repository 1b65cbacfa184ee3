/*
 * Concrete binding for the personal info layout. It maps a root LinearLayout and nine SettingItem
 * rows into a ten-slot array and passes the rows to its superclass. No variables or observable
 * fields are bound, so the dirty flag is only set by invalidateAll and cleared by executeBindings,
 * and it tells hasPendingBindings whether a rebind is queued.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.R;

public class ActivityPersonalinfoBindingImpl extends ActivityPersonalinfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order starting at 1, because slot 0 is the root, so
        // mapBindings is given a count of 10.
        sViewsWithIds.put(R.id.siHeaderImage, 1);
        sViewsWithIds.put(R.id.siName, 2);
        sViewsWithIds.put(R.id.siIDCard, 3);
        sViewsWithIds.put(R.id.siFace, 4);
        sViewsWithIds.put(R.id.siPhone, 5);
        sViewsWithIds.put(R.id.siCompany, 6);
        sViewsWithIds.put(R.id.siDept, 7);
        sViewsWithIds.put(R.id.siPost, 8);
        sViewsWithIds.put(R.id.siJoinTime, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPersonalinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each id'd view under root and stores it at its slot; for example, the
        // siCompany row goes into bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, so bindings[6] (company) comes first
        // and bindings[1] (header image) comes fourth. Swapping indices would hand a different row
        // to a field without any error.
        super(bindingComponent, root, 0
            , (com.ixvafen.base.widget.SettingItem) bindings[6]
            , (com.ixvafen.base.widget.SettingItem) bindings[7]
            , (com.ixvafen.base.widget.SettingItem) bindings[4]
            , (com.ixvafen.base.widget.SettingItem) bindings[1]
            , (com.ixvafen.base.widget.SettingItem) bindings[3]
            , (com.ixvafen.base.widget.SettingItem) bindings[9]
            , (com.ixvafen.base.widget.SettingItem) bindings[2]
            , (com.ixvafen.base.widget.SettingItem) bindings[5]
            , (com.ixvafen.base.widget.SettingItem) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, after mboundView0's own tag is
        // cleared.
        setRootTag(root);
        // Flags the binding as dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
