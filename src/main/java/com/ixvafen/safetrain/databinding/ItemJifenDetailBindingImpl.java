/*
 * Binds one JifenDetail to a row showing its integral type name, creation time and description.
 * setJifenDetail or invalidateAll marks dirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads the three strings and writes them to their text
 * views. A null detail leaves all three views with null text.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;

public class ItemJifenDetailBindingImpl extends ItemJifenDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView createTimeView;
    @NonNull
    public final android.widget.TextView descView;
    /**
     * Bit 0x1 marks a new detail and bit 0x2 a full rebind. The -1 start becomes 0x2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public ItemJifenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: the root in 0, then the type, time and description views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    public ItemJifenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 goes to the parent as integralTypeView, which is why its tag is cleared only
        // after super has assigned it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        this.integralTypeView.setTag(null);
        setRootTag(root);
        // Runs after every view is in place so the first pass can touch all of them.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and anything else returns false. A wrong value type fails the
        // cast with a ClassCastException.
        if (BR.item == variableId) {
            setJifenDetail((com.ixvafen.safetrain.bean.JifenDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJifenDetail(@Nullable com.ixvafen.safetrain.bean.JifenDetail JifenDetail) {
        // Stored before flagging so the scheduled pass reads the new detail.
        this.mJifenDetail = JifenDetail;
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
        // Snapshot and reset happen under one lock, so a setter running mid-pass leaves a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // integralType
        java.lang.String integralType = null;
        // jifenDetail.createTime
        java.lang.String jifenDetailCreateTime = null;
        // jifenDetail
        com.ixvafen.safetrain.bean.JifenDetail jifenDetail = mJifenDetail;
        // jifenDetail.getDesc()
        java.lang.String jifenDetailGetDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Without a detail all three locals stay null, which blanks the three text views.
            if (jifenDetail != null) {
                // read jifenDetail.createTime
                jifenDetailCreateTime = jifenDetail.getCreateTime();
                // read jifenDetail.getIntegralTypeName()
                integralType = jifenDetail.getIntegralTypeName();
                // read jifenDetail.getDesc()
                jifenDetailGetDesc = jifenDetail.getDesc();
            }
        }
        // Either pending bit pushes all three strings. Single fields are not updated on their own.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, jifenDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, jifenDetailGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralTypeView, integralType);
        }
    }
}
