/*
 * Binds the course introduction layout to an IntroduceViewModel. The view model's CourseAdapter
 * goes on vrIntroduceCourseList. The course name, type and teacher texts come from the current
 * value of its course detail LiveData. Three dirty bits record a LiveData change, a new view model
 * and a full invalidation; executeBindings uses them to decide whether to refresh only the texts
 * or the adapter too. The LiveData is observed through local slot 0, so its updates reach
 * onCourseDetailChanged, which marks bit 0x1.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.IntroduceViewModel;

import com.ixvafen.safetrain.BR;

public class FragmentIntroduceBindingImpl extends FragmentIntroduceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs 5 to 11 come from this table; slots 1 to 4 are the bound text and list views and
        // slot 0 is the NestedScrollView, 12 slots in all.
        sViewsWithIds.put(R.id.llIntroduceTop, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.llIntroduceBottom, 7);
        sViewsWithIds.put(R.id.tvPlayCount, 8);
        sViewsWithIds.put(R.id.tvLikeCount, 9);
        sViewsWithIds.put(R.id.tvColletCount, 10);
        sViewsWithIds.put(R.id.tvCommentCount, 11);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final TextView tvTeacherInfo;
    @NonNull
    public final TextView tvCourseType;
    @NonNull
    public final RecyclerView vrIntroduceCourseList;

    public FragmentIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the course detail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // tvCourseName is a superclass field and is not assigned here; the other three bound views
        // are kept in this class.
        this.tvCourseName.setTag(null);
        this.tvCourseType = (TextView) bindings[3];
        this.tvCourseType.setTag(null);
        this.tvTeacherInfo = (TextView) bindings[2];
        this.tvTeacherInfo.setTag(null);
        this.vrIntroduceCourseList = (RecyclerView) bindings[4];
        this.vrIntroduceCourseList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it sits inside both the 0x7 and 0x6 masks, so
                // it refreshes the texts and the adapter.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IntroduceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both texts and adapter, since a new view model brings its own
            // LiveData and adapter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCourseDetailChanged((androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.CourseDetailResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onCourseDetailChanged(androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.CourseDetailResponse> courseDetail, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1, and the return value says
        // whether a bit was set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets changes arriving during
            // this pass set new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String courseDetailTeacherInfo = null;
        IntroduceViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.ixvafen.safetrain.bean.CourseDetailResponse> courseDetail = null;
        java.lang.String courseDetailCourseTypeInfo = null;
        com.ixvafen.safetrain.adapter.CourseAdapter mViewModelCourseAdapter = null;
        com.ixvafen.safetrain.bean.CourseDetailResponse courseDetail1 = null;
        java.lang.String courseDetailCourseName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The LiveData is fetched on every pass so that slot 0 can be re-registered to the
                // current view model's instance; with no view model, null is registered.
                if (viewModel != null) {
                    // read viewModel.courseDetail
                    courseDetail = viewModel.getCourseDetailLiveData();
                }
                // The adapter is refetched only under 0x6; a course detail change alone (0x1)
                // leaves the existing adapter in place.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.courseAdapter
                            mViewModelCourseAdapter = viewModel.getCourseAdapter();
                        }
                }

                updateLiveDataRegistration(0, courseDetail);


                if (courseDetail != null) {
                    // read viewModel.courseDetail.getValue()
                    courseDetail1 = courseDetail.getValue();
                }


                // If the LiveData or its value is null, all three strings stay null and the texts
                // are set to null.
                if (courseDetail1 != null) {
                    // read viewModel.courseDetail.getValue().getCourseName()
                    courseDetailCourseName = courseDetail1.getCourseName();
                    // read viewModel.courseDetail.getValue().getTeacherInfo()
                    courseDetailTeacherInfo = courseDetail1.getTeacherInfo();
                    // read viewModel.courseDetail.getValue().getCourseTypeInfo()
                    courseDetailCourseTypeInfo = courseDetail1.getCourseTypeInfo();
                }
        }
        // Worked case: when only the LiveData value changes, dirtyFlags is 0x1, so this block runs
        // but the 0x6 adapter block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseDetailCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseType, courseDetailCourseTypeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherInfo, courseDetailTeacherInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.vrIntroduceCourseList, mViewModelCourseAdapter);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
