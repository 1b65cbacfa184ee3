/*
 * Fills a reply row of the comment list from one CommentInfo: the message, the formatted time and
 * the like count each go into their own TextView. setComment, or setVariable with BR.item, stores
 * the bean, sets bit 0x1 of mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears the flags under the object lock and writes the three texts together. invalidateAll runs
 * at the end of construction and sets bit 0x2, so the first pass happens even before any bean is
 * given.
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
 * Binds one reply (CommentInfo), passed under BR.item, into its message, time and like count.
 */
public class ItemCommentChildBindingImpl extends ItemCommentChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id; tvReply lands in slot 4 of the
        // bindings array and is only handed to the base class, never written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReply, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1L;

    public ItemCommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout, the three TextViews that receive text, and tvReply.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view that receives text has its binding tag cleared once it has been found;
        // tvReply, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
            // matches the 0x3 mask in executeBindings.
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
        // Only BR.item is accepted; any other id returns false so a generic caller can tell the
        // value was not applied.
        if (BR.item == variableId) {
            setComment((com.ixvafen.safetrain.bean.CommentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable com.ixvafen.safetrain.bean.CommentInfo comment) {
        this.comment = comment;
        synchronized(this) {
            // The field is written before the flag, so the rebind this flag triggers sees the new
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setComment that lands
            // during this pass sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment0 = null;
        java.lang.String comment1 = null;
        java.lang.String comment2 = null;
        com.ixvafen.safetrain.bean.CommentInfo comment = this.comment;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the three strings stay null, so the views are cleared instead of
            // keeping an earlier reply's text.
            if (comment != null) {
                comment0 = comment.getCommentMessage();
                comment1 = comment.getFormatTime();
                // A like count of 12 becomes the text "12".
                comment2 = java.lang.String.valueOf(comment.getLikeCounts());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, comment0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, comment1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, comment2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given zero local fields, so no observable fields are tracked and there is
        // nothing to react to.
        return false;
    }
}
