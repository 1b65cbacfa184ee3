/*
 * Binds one learning-record row of the layout to a StudyTimeDetailBean, writing its course type,
 * added time, creation time, study time and course name into five text views. The constructor
 * takes the views out of the mapped bindings array, then calls invalidateAll so that the first
 * binding pass fills every field. setStudyTimeDetail, or setVariable with BR.item, stores the
 * bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears
 * mDirtyFlags under the instance lock and copies the bean's values into the views, so the views
 * change only in that pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.StudyTimeDetailBean;

import com.ixvafen.safetrain.BR;

/**
 * 学习档案条目的 data binding impl
 **/
public class ItemLearningFileBindingImpl extends ItemLearningFileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the id of the layout's llInfo1 view to slot 6 of the bindings array, so mapBindings can
     * place a view that has an id but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full invalidation. The starting value of -1 has
     * every bit set, but the constructor replaces it with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final RoundLinearLayout mboundView0;

    @NonNull
    public final TextView mboundView1;

    @NonNull
    public final TextView mboundView2;

    @NonNull
    public final TextView mboundView4;

    @NonNull
    public final TextView mboundView5;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfo1, 6);
    }

    public ItemLearningFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the bindings array: slots 0–5 are the root and the five text
        // views, and slot 6 is llInfo1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemLearningFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 6 (llInfo1) and slot 3 (the course-name view) to the base class, which
        // exposes them as fields. Slot 3 is later used as nameView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the view's tag is free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a row shown before any bean is set
        // still gets one binding pass, with null texts.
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

    /**
     * Only BR.item is handled, and false tells the caller that any other variable id was ignored.
     * A non-null object that is not a StudyTimeDetailBean throws ClassCastException at the cast,
     * while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setStudyTimeDetail((StudyTimeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyTimeDetail(@Nullable StudyTimeDetailBean StudyTimeDetail) {
        this.mStudyTimeDetail = StudyTimeDetail;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a set made during a
            // binding pass is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Takes a snapshot of the flags and clears them together, so any change that arrives
            // after this point sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String studyTimeDetailStudyTime = null;
        String studyTimeDetailCreateStudyTime = null;
        String studyTimeDetailAddTime = null;
        StudyTimeDetailBean studyTimeDetail = mStudyTimeDetail;
        String studyTimeDetailCourseType = null;
        String studyTimeDetailCourseName = null;

        // The mask 0x3 is true for both a new bean (0x1) and invalidateAll (0x2), so either event
        // rereads all five getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local stays null and all five text views are given null
                // text.
                if (studyTimeDetail != null) {
                    // read studyTimeDetail.studyTime
                    studyTimeDetailStudyTime = studyTimeDetail.getStudyTime();
                    // read studyTimeDetail.createStudyTime
                    studyTimeDetailCreateStudyTime = studyTimeDetail.getCreateStudyTime();
                    // read studyTimeDetail.addTime
                    studyTimeDetailAddTime = studyTimeDetail.getAddTime();
                    // read studyTimeDetail.courseType
                    studyTimeDetailCourseType = studyTimeDetail.getCourseType();
                    // read studyTimeDetail.courseName
                    studyTimeDetailCourseName = studyTimeDetail.getCourseName();
                }
        }
        // The views are written only when a relevant bit was set, so a pass with no pending change
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, studyTimeDetailCourseType);
            TextViewBindingAdapter.setText(this.mboundView2, studyTimeDetailAddTime);
            TextViewBindingAdapter.setText(this.mboundView4, studyTimeDetailCreateStudyTime);
            TextViewBindingAdapter.setText(this.mboundView5, studyTimeDetailStudyTime);
            TextViewBindingAdapter.setText(this.nameView, studyTimeDetailCourseName);
        }
    }
}
