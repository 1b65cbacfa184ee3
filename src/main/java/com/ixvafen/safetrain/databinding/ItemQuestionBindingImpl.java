/*
 * Writes a QuestionInfo into a question row, with the title, content, author name and creation
 * time each going to one TextView. The reply block, llReply and its two TextViews, is only located
 * here and handed to the base class; no bean value is written into it. setQuestionInfo stores the
 * bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, then updates the four views together.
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
 * Binds one QuestionInfo, passed under BR.questionInfo, into its title, content, author and time.
 */
public class ItemQuestionBindingImpl extends ItemQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three reply views have ids but no expressions, so they are mapped by id into slots
        // 5, 6 and 7.
        sViewsWithIds.put(R.id.llReply, 5);
        sViewsWithIds.put(R.id.tvReplyUserName, 6);
        sViewsWithIds.put(R.id.tvReplyContent, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCreateUserName;
    @NonNull
    public final android.widget.TextView mboundView4;
    public long mDirtyFlags = -1L;

    public ItemQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four TextViews with expressions in slots 1 to 4, and the
        // three reply views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (llReply, tvReplyContent,
        // tvReplyUserName), which is why 7 comes before 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvCreateUserName = (android.widget.TextView) bindings[3];
        this.tvCreateUserName.setTag(null);
        // The unnamed TextView in slot 4 is the one that receives the creation time.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still matches the 0x3 mask, so the next pass refreshes all four
            // texts even when no bean has been set.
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
        // Other variable ids are refused with false and leave the current bean untouched.
        if (BR.questionInfo == variableId) {
            setQuestionInfo((com.ixvafen.safetrain.bean.QuestionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestionInfo(@Nullable com.ixvafen.safetrain.bean.QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the property first; the views themselves change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.questionInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear in one locked block, so a setter that runs after this point
            // raises the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionInfo0 = null;
        java.lang.String questionInfo1 = null;
        java.lang.String questionInfo2 = null;
        java.lang.String questionInfo3 = null;
        com.ixvafen.safetrain.bean.QuestionInfo questionInfo = this.questionInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four strings null, which blanks the row's texts.
            if (questionInfo != null) {
                questionInfo0 = questionInfo.getTitle();
                questionInfo1 = questionInfo.getContent();
                questionInfo2 = questionInfo.getCreateUserName();
                questionInfo3 = questionInfo.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, questionInfo0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, questionInfo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateUserName, questionInfo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, questionInfo3);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sub-fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
