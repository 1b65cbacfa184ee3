/*
 * Fills the title of item_channel_right from a TestClassifyBean. A caller passes the bean through
 * setVariable under BR.item or straight to setClassify, which stores it, sets dirty bit 0x1,
 * notifies property listeners and requests a rebind. executeBindings later reads and clears the
 * flags. If bit 0x1 or the invalidateAll bit 0x2 is set, it writes the bean's question type name
 * into tvClassify. The RecyclerView is mapped but never filled here.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.BR;

/**
 * Binds one TestClassifyBean, passed under BR.item, into the classification title.
 */
public class ItemChannelRightBindingImpl extends ItemChannelRightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed by id, at slot 2. The title TextView takes slot 1 and
        // the root slot 0 without an id entry.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemChannelRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemChannelRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and is kept apart from 0x1, which marks a new bean.
            // This lets the first pass run before any bean is set; that pass writes null text.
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
        // Only BR.item is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setClassify((com.ixvafen.safetrain.bean.TestClassifyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassify(@Nullable com.ixvafen.safetrain.bean.TestClassifyBean classify) {
        this.classify = classify;
        synchronized(this) {
            // ORed so that a pending invalidation bit survives: right after construction the flags
            // are 0x2, and here they become 0x3.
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
        java.lang.String classify0 = null;
        com.ixvafen.safetrain.bean.TestClassifyBean classify = this.classify;

        // The 0x3 mask lets either bit through. For example, flags of 0x1 after a new bean give
        // 0x1 & 0x3 = 0x1, so the title is recomputed. A null bean leaves classify0 null, which
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (classify != null) {
                classify0 = classify.getTestQuestionsTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassify, classify0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
