/*
 * Holds the view references for a single-message row and keeps a MessageBean without binding any
 * of its values to the views. The four child views are found by id and exposed through
 * ItemMsgChildBinding. setMessage, or setVariable with BR.item, only stores the bean, and
 * executeBindings only clears the dirty flags, so the row's content is filled by code outside this
 * class.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.MessageBean;

import com.ixvafen.safetrain.BR;

/**
 * 消息系统的 data binding impl
 **/
public class ItemMsgChildBindingImpl extends ItemMsgChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All four child views are located by id, which puts them in slots 1–4, with the root in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMsgIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    public long mDirtyFlags = -1;

    @NonNull
    public final RoundLinearLayout mboundView0;
    
    public ItemMsgChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 holds the root and the four id-mapped child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public ItemMsgChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parameters of ItemMsgChildBinding: 1 is the icon, 4 is the
        // content, 3 is the time and 2 is the title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind. The resulting pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only BR.item, and the cast throws ClassCastException for a non-null object of
        // another type.
        if (BR.item == variableId) {
            setMessage((MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageBean Message) {
        // Only the reference read by getMessage changes. No dirty bit is set and no rebind is
        // requested.
        this.mMessage = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout binds no expressions; only the dirty flags are cleared
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
