/*
 * Binding for the main screen's layout, which has no data expressions: it places the pager and tab
 * views in a three-slot array and passes them to the parent class. The dirty-flag methods still
 * follow the rebind protocol, but executeBindings only clears the flags, so hasPendingBindings
 * turns false without any view being written.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvafen.safetrain.R;

/**
 * Concrete implementation of {@link ActivityMainSafeBinding}.
 */
public class ActivityMainSafeBindingImpl extends ActivityMainSafeBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager takes slot 1 and the tab layout slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.vp_train, 1);
        sViewsWithIds.put(R.id.tab_safe_train, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityMainSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public ActivityMainSafeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed local fields are declared, and onFieldChange answers false for every id.
        super(bindingComponent, view, 0
                , (CommonTabLayout) bindings[2]
                , (ViewPager2) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag value 1 is all that marks a pending rebind.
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
        // Returns true for every variable id and stores nothing.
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
