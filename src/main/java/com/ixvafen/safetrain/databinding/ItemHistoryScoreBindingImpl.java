/*
 * Binds a HistoryScoreInfo to a score row. setScoreInfo or setVariable with BR.item stores the
 * item, sets the 0x1 dirty bit and requests a rebind. executeBindings then writes the answer start
 * date and summary text into two text views. A four-slot mapBindings array supplies the views,
 * with the exam-name view found by id in slot 3 and passed to the parent. Dirty bits guarded by
 * synchronized(this) are the only shared state.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.HistoryScoreInfo;

import com.ixvafen.safetrain.BR;

public class ItemHistoryScoreBindingImpl extends ItemHistoryScoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_examName is found by id into slot 3; executeBindings never sets it, so its text comes
        // from the layout or from code outside this binding.
        sViewsWithIds.put(R.id.tv_examName, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView summaryView;
    // 0x1: bound variable changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemHistoryScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHistoryScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the parent's examNameView; slots 0 to 2 are tagged views kept here.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryView = (TextView) bindings[1];
        this.summaryView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the date and summary are set, to null, before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (BR.item == variableId) {
            // Only BR.item is accepted; other ids return false, and a value of the wrong type
            // throws ClassCastException.
            setScoreInfo((HistoryScoreInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreInfo(@Nullable HistoryScoreInfo scoreInfo) {
        // The item is stored before the dirty bit, so the pass that clears the bit reads it.
        this.scoreInfo = scoreInfo;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock; a setter that runs mid-pass marks
            // the binding dirty again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String scoreInfoAnswerStartDate = null;
        java.lang.String scoreInfoShowSummary = null;
        com.ixvafen.safetrain.bean.HistoryScoreInfo scoreInfo = this.scoreInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null scoreInfo leaves both strings null, which empties dateView and
                // summaryView.
                if (scoreInfo != null) {
                    // read scoreInfo.answerStartDate
                    scoreInfoAnswerStartDate = scoreInfo.getAnswerStartDate();
                    // read scoreInfo.showSummary
                    scoreInfoShowSummary = scoreInfo.getShowSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, scoreInfoAnswerStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, scoreInfoShowSummary);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
