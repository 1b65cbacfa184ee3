/*
 * Concrete binding for the test-answer screen. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The hidden flag drives the visibility of four
 * views, the question info fills the correct-answer and analysis texts, and the view model's
 * adapter is set on the RecyclerView.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean;
import com.ixvafen.safetrain.viewmodel.TestAnswerViewModel;

import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.safetrain.BR;

public class FragmentTestAnswerBindingImpl extends FragmentTestAnswerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 9 are views known only by id. Slots 0 to 6 come from binding tags: 0 is the
        // NestedScrollView root, 1 the RecyclerView and 2 to 6 the other bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_content, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.tv_your_answer, 9);
    }

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final com.ixvafen.base.widget.RoundLinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * Dirty bits: 0x1 isAnswerHidden, 0x2 viewModel, 0x4 questionInfo and 0x8 invalidate-all. The
     * starting -1 is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentTestAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: seven tagged views plus three views known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentTestAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixvafen.base.widget.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The RecyclerView receives bound data too, so its tag is cleared like the others.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L is the invalidate-all bit, and every mask in executeBindings includes it, so
                // the next pass refreshes all views.
                mDirtyFlags = 8L;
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
        // Ids this layout does not know return false, so the caller can tell the variable was not
        // applied.
        if (BR.isAnswerHidden == variableId) {
            setIsAnswerHidden((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TestAnswerViewModel) variable);
        }
        else if (BR.questionInfo == variableId) {
            setQuestionInfo((QuestionInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAnswerHidden(@Nullable Boolean IsAnswerHidden) {
        this.mIsAnswerHidden = IsAnswerHidden;
        synchronized(this) {
            // The value is stored before the bit is set, so a pass that sees the bit also sees the
            // new value. requestRebind schedules executeBindings instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAnswerHidden);
        super.requestRebind();
    }
    @Override
    public void setQuestionInfo(@Nullable QuestionInfoBean QuestionInfo) {
        this.mQuestionInfo = QuestionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.questionInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable TestAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAnswerHidden = mIsAnswerHidden;
        com.ixvafen.safetrain.viewmodel.TestAnswerViewModel viewModel = mViewModel;
        com.ixvafen.safetrain.bean.keep.QuestionInfoBean questionInfo = mQuestionInfo;
        boolean mIsAnswerHiddenX1 = false;
        com.ixvafen.base.base.DataBindingAdapter viewModelDataAdapter = null;
        java.lang.String questionInfoTopicAndAnswer = null;
        java.lang.String questionInfoAnswer = null;
        boolean androidDatabindingDynamicUtilSafeUnboxMIsAnswerHiddenX1 = false;

        // Each mask is the input's own bit plus the invalidate-all bit 0x8. For example, after
        // only setQuestionInfo the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, so only the 0xc
        // branches run.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null flag stays false after this step, so the negated value passed to
                // setVisible is false only when isAnswerHidden is TRUE.
                if (isAnswerHidden != null) {
                    // read mIsAnswerHidden
                    androidDatabindingDynamicUtilSafeUnboxMIsAnswerHiddenX1 = ViewDataBinding.safeUnbox(isAnswerHidden);
                }


                // read !safeUnbox(mIsAnswerHidden)
                mIsAnswerHiddenX1 = !androidDatabindingDynamicUtilSafeUnboxMIsAnswerHiddenX1;
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null view model leaves the adapter null, and that null is still passed to
                // setAdapter below.
                if (viewModel != null) {
                    // read mViewModel.dataAdapter
                    viewModelDataAdapter = viewModel.getDataAdapter();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null questionInfo leaves both strings null, and they are still written to the
                // text views.
                if (questionInfo != null) {
                    // read mQuestionInfo.topicAnswerAnalysis
                    questionInfoTopicAndAnswer = questionInfo.getTopicAnswerAnalysis();
                    // read mQuestionInfo.correctAnswer
                    questionInfoAnswer = questionInfo.getCorrectAnswer();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView6 appears in two branches: it gets its visibility here and the analysis
            // text below.
            ViewStateBindingAdapter.setVisible(this.mboundView2, mIsAnswerHiddenX1);
            ViewStateBindingAdapter.setVisible(this.mboundView4, mIsAnswerHiddenX1);
            ViewStateBindingAdapter.setVisible(this.mboundView5, mIsAnswerHiddenX1);
            ViewStateBindingAdapter.setVisible(this.mboundView6, mIsAnswerHiddenX1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionInfoAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, questionInfoTopicAndAnswer);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelDataAdapter);
        }
    }
}
