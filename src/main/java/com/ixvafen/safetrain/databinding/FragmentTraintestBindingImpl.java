/*
 * Binds a test-hub layout of sixteen views plus a LinearLayout root. The two-argument constructor
 * lets mapBindings gather them into a seventeen-slot array, and the three-argument constructor
 * passes them on to FragmentTraintestBinding's constructor. mDirtyFlags records whether a rebind
 * is pending. No variable or observable field feeds the views, so executeBindings only clears that
 * flag.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.R;

public class FragmentTraintestBindingImpl extends FragmentTraintestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_everyday, 1);
        sViewsWithIds.put(R.id.tv_simulate_test, 2);
        sViewsWithIds.put(R.id.tv_challenge, 3);
        sViewsWithIds.put(R.id.tv_test_random, 4);
        sViewsWithIds.put(R.id.tv_wrong_collect, 5);
        sViewsWithIds.put(R.id.tv_history_score, 6);
        sViewsWithIds.put(R.id.rlCenter1, 7);
        sViewsWithIds.put(R.id.tvcenter1, 8);
        sViewsWithIds.put(R.id.rlCenter2, 9);
        sViewsWithIds.put(R.id.tvcenter2, 10);
        sViewsWithIds.put(R.id.rlCenter3, 11);
        sViewsWithIds.put(R.id.tvcenter3, 12);
        sViewsWithIds.put(R.id.rlCenter4, 13);
        sViewsWithIds.put(R.id.tvcenter4, 14);
        sViewsWithIds.put(R.id.rlCenter5, 15);
        sViewsWithIds.put(R.id.tvcenter5, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentTraintestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 17 is one root slot plus the sixteen mapped ids, and it must stay in step with
        // sViewsWithIds when ids change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTraintestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five RelativeLayouts come first, from slots 7, 9, 11, 13 and 15. The TextViews
        // follow in the parent's order, which is not slot order: slot 3 (tv_challenge) comes
        // before slot 6, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set. Together with the field's all-ones start value, this
                // keeps hasPendingBindings true from construction until executeBindings runs.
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
        // Accepts any variable id and value without storing either, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
