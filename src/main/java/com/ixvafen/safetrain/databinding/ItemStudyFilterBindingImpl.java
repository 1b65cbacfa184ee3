/*
 * Reflects one ChannelBean on a RadioButton: the bean's name becomes the button text and its check
 * flag the checked state. The layout maps to two slots, a RelativeLayout root and the button, both
 * found by tag. setChannel stores the bean, marks bit 0x1 and requests a rebind. executeBindings
 * swaps out mDirtyFlags under the lock and writes both values, and only reads the bean.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.ChannelBean;

import com.ixvafen.safetrain.BR;

public class ItemStudyFilterBindingImpl extends ItemStudyFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are located by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemStudyFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 is the RadioButton handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemStudyFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Flags end at 0x2 here, so the button is written once even with no channel set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation. executeBindings masks with 0x3, so this bit alone makes it
                // write both the text and the checked state.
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
            // A null channel passes the cast and binds the unchecked, empty defaults.
            setChannel((ChannelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable ChannelBean Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // With 0x2 still pending, the flags become 0x3. Either bit alone is enough to trigger
            // a write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setChannel during binding raises a new bit and a
            // new pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.ChannelBean channel = this.mChannel;
        // Defaults used when the bean is null: unchecked, with a null name.
        boolean channelCheck = false;
        java.lang.String channelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (channel != null) {
                    // read channel.name
                    channelName = channel.getName();
                    // read channel.check
                    channelCheck = channel.isCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state and the text both come from the same read of the bean, taken in
            // one pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, channelCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, channelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
