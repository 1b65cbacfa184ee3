/*
 * Binds one JifenRole to a row with an integral type name and a record description. The setter and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * them under the lock and writes both strings into their text views. A null role leaves both views
 * with null text.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;

public class ItemJifenTaskBindingImpl extends ItemJifenTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView integralTypeView;
    @NonNull
    public final android.widget.TextView recodeDescribeView;
    /**
     * Bit 0x1 marks a new role and bit 0x2 a full rebind. The -1 start is replaced by 0x2 during
     * construction.
     */
    public long dirtyFlags = -1L;

    public ItemJifenTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three tagged slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    public ItemJifenTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent gets no views, so all three references are kept and untagged here.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralTypeView = (android.widget.TextView) bindings[1];
        this.integralTypeView.setTag(null);
        this.recodeDescribeView = (android.widget.TextView) bindings[2];
        this.recodeDescribeView.setTag(null);
        setRootTag(root);
        // Called after every view field is set so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true from construction or a setter until a pass clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item sets the role and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setJifenRole((com.ixvafen.safetrain.bean.JifenRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJifenRole(@Nullable com.ixvafen.safetrain.bean.JifenRole JifenRole) {
        // Written before the dirty bit so the next pass reads this role.
        this.mJifenRole = JifenRole;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copying and zeroing together under the lock keeps a concurrent setter's bit for a later
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // jifenRole.getRecodeDescribe()
        java.lang.String jifenRoleGetRecodeDescribe = null;
        // jifenRole
        com.ixvafen.safetrain.bean.JifenRole jifenRole = mJifenRole;
        // jifenRole.getIntegralTypeName()
        java.lang.String jifenRoleGetIntegralTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Both getters run only for a non-null role, and otherwise the null defaults clear the
            // views.
            if (jifenRole != null) {
                // read jifenRole.getRecodeDescribe()
                jifenRoleGetRecodeDescribe = jifenRole.getRecodeDescribe();
                // read jifenRole.getIntegralTypeName()
                jifenRoleGetIntegralTypeName = jifenRole.getIntegralTypeName();
            }
        }
        // Either pending bit, 0x1 or 0x2, rewrites both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralTypeView, jifenRoleGetIntegralTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recodeDescribeView, jifenRoleGetRecodeDescribe);
        }
    }
}
