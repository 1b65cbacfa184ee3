/*
 * Concrete binding for the tab-and-pager screen. The constructor maps the tagged view tree into a
 * three-slot array (root layout, tab layout, pager), passes slots 1 and 2 to the base and then
 * marks everything dirty. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flags, and the view references are all this class provides.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;

public class FragmentMyTrainBindingImpl extends FragmentMyTrainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Tells mapBindings which array slot each id fills: tab_my_train goes to 1 and vp_my_train
        // to 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_my_train, 1);
        sViewsWithIds.put(R.id.vp_my_train, 2);
    }

    /**
     * Bit 1 is the only dirty bit used; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMyTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentMyTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Nothing is stored, and true is returned whatever the id.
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
            mDirtyFlags = 0;
        }
    }
}
