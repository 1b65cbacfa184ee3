/*
 * Puts a TestBean's training name into a row whose count, state and time views are held but not
 * written here. The five-slot map finds the root and name by tag and the other three by id.
 * setTestBean stores the bean, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears mDirtyFlags under the lock, then writes the name.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.TestBean;

import com.ixvafen.safetrain.BR;

public class ItemTestListBindingImpl extends ItemTestListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expression, so they land in slots 2, 3 and 4 by id;
        // slots 0 and 1 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_test_count, 2);
        sViewsWithIds.put(R.id.tv_test_time, 3);
        sViewsWithIds.put(R.id.tv_test_state, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTrainingName;

    public ItemTestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor: count is slot 2, state slot 4 and time
        // slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTrainingName = (TextView) bindings[1];
        this.tvTrainingName.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind, so the training name is written on the next pass even
                // without a bean.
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
        // Only BR.item is accepted. Other ids return false.
        if (BR.item == variableId) {
            // Null passes the cast; any other type under BR.item throws ClassCastException.
            setTestBean((TestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Follows the same order as the other setters: store the bean, mark 0x1, notify BR.item
     * listeners, then request the rebind.
     */
    public void setTestBean(@Nullable TestBean TestBean) {
        this.mTestBean = TestBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a set made during this pass for a later one.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.TestBean testBean = this.mTestBean;
        java.lang.String testBeanTrainingName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the training name null, and the view is still written with
                // it.
                if (testBean != null) {
                    // read testBean.trainingName
                    testBeanTrainingName = testBean.getTrainingName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only tvTrainingName is written, and only when bit 0x1 or 0x2 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingName, testBeanTrainingName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testBean
        flag 1 (0x2L): null
    flag mapping end*/
}
