/*
 * Fills an item_collect_test row, a LinearLayout with two TextViews, from a QuestionInfoBean:
 * getTopic into the first and getLevelName into the second. A bean given through setVariable under
 * BR.item or through setQuestion is stored, marked with dirty bit 0x1, announced to listeners and
 * followed by a rebind request. executeBindings reads and clears the flags, then writes both texts
 * if bit 0x1 or the invalidation bit 0x2 is set. With no bean, both become null.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.BR;

/**
 * Binds one QuestionInfoBean, passed under BR.item, into its topic and classification.
 */
public class ItemCollectTestBindingImpl extends ItemCollectTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id; all three slots are filled without an id map.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemCollectTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the topic TextView and slot 2 the level name
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCollectTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 ensures the first scheduled pass runs with no question set, leaving both texts null.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // Returns false for ids other than BR.item. A value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setQuestion((com.ixvafen.safetrain.bean.keep.QuestionInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.ixvafen.safetrain.bean.keep.QuestionInfoBean question) {
        this.question = question;
        synchronized(this) {
            // ORing keeps a pending 0x2: right after construction the flags are 0x2, and here they
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String question0 = null;
        java.lang.String question1 = null;
        com.ixvafen.safetrain.bean.keep.QuestionInfoBean question = this.question;

        // The 0x3 mask accepts a new bean, a full invalidation or both. A null bean leaves both
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                question0 = question.getTopic();
                question1 = question.getLevelName();
            }
        }
        // Writes both views on each such pass, so a row that is rebound never keeps text from its
        // previous question.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, question0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, question1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
