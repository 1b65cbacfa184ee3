/*
 * Wires a question-index item: the constructor takes the root LinearLayout and the index TextView
 * from a two-slot bindings array, then calls invalidateAll. invalidateAll sets flag 0x2 and
 * requests a rebind. setQuestion only stores the bean, and executeBindings only clears the flags,
 * so no view content is written by this class.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean;

import com.ixvafen.safetrain.BR;

public class ItemTestingIndexBindingImpl extends ItemTestingIndexBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast to TextView in the constructor below, and slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.tv_question_index, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTestingIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * No dirty bit is set and no rebind is requested here. Calling this alone leaves
     * hasPendingBindings returning whatever the flags already held.
     */
    public void setQuestion(@Nullable QuestionInfoBean question) {
        this.mQuestion = question;
    }

    @Override
    public void executeBindings() {
        // Every flag is cleared, including 0x2 from invalidateAll, so hasPendingBindings returns
        // false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((QuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemTestingIndexBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
