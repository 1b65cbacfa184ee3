/*
 * Binds one CourseInfo to a home course row, filling the cover image, view count, upload time and
 * two category labels. The setter and invalidateAll set bits in dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock and pushes the course's
 * values into the views. With a null course the four text views receive null text and the image
 * adapter gets a null address and 0 image ids.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ItemHomeCourseBindingImpl extends ItemHomeCourseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // tvCourseName is found by its id rather than by a binding tag. Its slot 6 comes after the
        // tagged slots 0 to 5, which is why mapBindings is asked for 7 entries.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tvCourseName, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView lookCountsView;
    /**
     * Bit 0x1 means the course changed and bit 0x2 means everything must be rebound. The initial
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2 before any bind
     * runs.
     */
    public long dirtyFlags = -1L;

    public ItemHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated view tree and returns a 7-slot array indexed as the
        // constructor below expects. That covers slots 0 to 5 from tags and slot 6 from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    public ItemHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, slots 1, 6, 4, 2 and
        // 3, so these indices must stay aligned with it. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags only served mapBindings to place views in the array, so each is cleared once
        // its view is assigned.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lookCountsView = (android.widget.TextView) bindings[5];
        this.lookCountsView.setTag(null);
        this.courseUploadTimeView.setTag(null);
        this.categoryParentView.setTag(null);
        this.categoryChildView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings never meets an
        // unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The rebind is requested outside the lock, and the flag set just before it makes sure the
        // next pass does work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false without changes. A value that
        // is not a CourseInfo fails the cast with a ClassCastException.
        if (BR.item == variableId) {
            setCourseInfo((com.ixvafen.safetrain.bean.CourseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseInfo(@Nullable com.ixvafen.safetrain.bean.CourseInfo CourseInfo) {
        // The field is written before the bit is set, so a rebind triggered by the flag reads the
        // new course.
        this.mCourseInfo = CourseInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // courseInfo
        com.ixvafen.safetrain.bean.CourseInfo courseInfo = mCourseInfo;
        // courseInfo.attachmentAddressThumbnail
        java.lang.String courseInfoAttachmentAddressThumbnail = null;
        // courseInfo.coursewareTypeNameParent
        java.lang.String courseInfoCoursewareTypeNameParent = null;
        // courseInfo.coursewareTypeNameChildren
        java.lang.String courseInfoCoursewareTypeNameChildren = null;
        // courseInfo.courseUploadTime
        java.lang.String courseInfoCourseUploadTime = null;
        // courseInfo.lookCounts
        int courseInfoLookCounts = 0;
        // courseInfo.lookCounts + ''
        java.lang.String courseInfoLookCountsJavaLangString = null;
        // courseInfo.defaultImg
        int courseInfoDefaultImg = 0;

        // The 0x3 mask reacts to either bit. For example, after setCourseInfo the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseInfo != null) {
                courseInfoAttachmentAddressThumbnail = courseInfo.getAttachmentAddressThumbnail();
                courseInfoCoursewareTypeNameParent = courseInfo.getCoursewareTypeNameParent();
                courseInfoCoursewareTypeNameChildren = courseInfo.getCoursewareTypeNameChildren();
                courseInfoCourseUploadTime = courseInfo.getCourseUploadTime();
                // lookCounts is a primitive int, so a count of 12 becomes the text "12" below.
                courseInfoLookCounts = courseInfo.getLookCounts();
                courseInfoDefaultImg = courseInfo.getDefaultImg();
            }
            // without a course the count shows as "0"
            courseInfoLookCountsJavaLangString = (courseInfoLookCounts) + ("");
        }
        // The same mask gates the view updates, keeping the reading of values apart from writing
        // them to views.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvafen.safetrain.adapter.SafeImageBindingAdapter.loadSafeImage(this.coverImage, courseInfoAttachmentAddressThumbnail, courseInfoDefaultImg, courseInfoDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookCountsView, courseInfoLookCountsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseUploadTimeView, courseInfoCourseUploadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryParentView, courseInfoCoursewareTypeNameParent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryChildView, courseInfoCoursewareTypeNameChildren);
        }
    }
}
