/*
 * Binds one answer-option item to a QuestionsDataDto by copying its content string into
 * contentText. Setting the variable, directly or through setVariable, marks flag 0x1, while
 * invalidateAll marks flag 0x2. Either path requests a rebind, and executeBindings then reads and
 * clears the flags under the object lock. The option index text and the answer-flag image are
 * found by id and passed to the superclass, but this class never writes to them.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.keep.QuestionsDataDto;

import com.ixvafen.safetrain.BR;

public class ItemTestOptionBindingImpl extends ItemTestOptionBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These values are slot numbers in the array that mapBindings fills. The constructor casts
        // bindings[2] to TextView and bindings[3] to ImageView, so both must match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_option_index, 2);
        sViewsWithIds.put(R.id.img_answer_flag, 3);
    }
    // views
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView contentText;

    public ItemTestOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    @Override
    public void setQuestionsDataDto(@Nullable QuestionsDataDto questionsDataDto) {
        this.mQuestionsDataDto = questionsDataDto;
        // The flag is set under the same lock that executeBindings uses to read and zero the
        // flags, so a change made during a binding pass is not wiped out.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionsDataDto);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String questionsDataDtoContent = null;
        QuestionsDataDto questionsDataDto = mQuestionsDataDto;

        // The 0x3 mask accepts either bit, so a full invalidation also re-applies the text. Right
        // after construction the flags are 0x2, and 0x2 & 0x3 is 2, so contentText is set even if
        // no item was given, and then it gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (questionsDataDto != null) {
                    // read questionsDataDto.content
                    questionsDataDtoContent = questionsDataDto.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, questionsDataDtoContent);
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
        if (BR.questionsDataDto == variableId) {
            setQuestionsDataDto((QuestionsDataDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemTestOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        this.optionLayout = (LinearLayout) bindings[0];
        this.optionLayout.setTag(null);
        this.contentText = (TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass
        // applies the text.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionsDataDto
        flag 1 (0x2L): null
    flag mapping end*/
}
