/*
 * Binds one HomeCourseInfo to a recommendation card, filling the cover image and course name and
 * two category labels. Each label is shown only when its text is non-empty. Setting the course or
 * invalidating marks dirtyFlags and requests a rebind, and executeBindings takes and clears the
 * flags under the lock before reading the course and updating the five views. A null course gives
 * null text, hidden labels and a null image address with 0 image ids.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;

public class ItemHomeRecommendBindingImpl extends ItemHomeRecommendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds = null;
    // views
    @NonNull
    public final com.ixvafen.base.widget.RoundLinearLayout cardLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    @NonNull
    public final android.widget.TextView courseNameView;
    @NonNull
    public final android.widget.TextView category1View;
    @NonNull
    public final android.widget.TextView category2View;
    /**
     * Bit 0x1 marks a new course and bit 0x2 a full rebind. The -1 start is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ItemHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 5-entry array holds the card root and its four bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    public ItemHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent receives no views, so this class keeps every view reference itself.
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root card. Each view's tag is cleared after assignment because it was only
        // needed to fill the array.
        this.cardLayout = (com.ixvafen.base.widget.RoundLinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.coverImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.courseNameView = (android.widget.TextView) bindings[2];
        this.courseNameView.setTag(null);
        this.category1View = (android.widget.TextView) bindings[3];
        this.category1View.setTag(null);
        this.category2View = (android.widget.TextView) bindings[4];
        this.category2View.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees all five view fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed the pending bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled and other ids return false. A non-HomeCourseInfo value throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setCourseInfo((com.ixvafen.safetrain.bean.HomeCourseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseInfo(@Nullable com.ixvafen.safetrain.bean.HomeCourseInfo CourseInfo) {
        // The field is assigned before the dirty bit so the scheduled pass reads the new value.
        this.mCourseInfo = CourseInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a concurrent setter
            // re-marks the binding instead of having its change dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // courseInfo
        com.ixvafen.safetrain.bean.HomeCourseInfo courseInfo = mCourseInfo;
        // courseInfo.courseCoverImage
        java.lang.String courseInfoCourseCoverImage = null;
        // courseInfo.category1
        java.lang.String courseInfoCategory1 = null;
        // courseInfo.category2
        java.lang.String courseInfoCategory2 = null;
        // courseInfo.defaultImg
        int courseInfoDefaultImg = 0;
        // courseInfo.courseName
        java.lang.String courseInfoCourseName = null;
        // category1.length()
        int category1Length = 0;
        // category2.length() > 0
        boolean category2LengthGt = false;
        // category1.length() > 0
        boolean category1LengthGt0 = false;
        // category2.length()
        int category2Length = 0;

        // Either bit in 0x3 triggers the reads. After invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseInfo != null) {
                courseInfoCourseCoverImage = courseInfo.getCourseCoverImage();
                courseInfoCategory1 = courseInfo.getCategory1();
                courseInfoCategory2 = courseInfo.getCategory2();
                courseInfoDefaultImg = courseInfo.getDefaultImg();
                courseInfoCourseName = courseInfo.getCourseName();
            }

            // A null category keeps length 0, the same as an empty string. So "" and null both
            // yield false below, while a one-letter category such as "A" gives length 1 and true.
            if (courseInfoCategory1 != null) {
                category1Length = courseInfoCategory1.length();
            }
            if (courseInfoCategory2 != null) {
                category2Length = courseInfoCategory2.length();
            }
            // read category1.length() > 0
            category1LengthGt0 = (category1Length) > (0);
            // read category2.length() > 0
            category2LengthGt = (category2Length) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same defaultImg value fills both image-id arguments of the adapter.
            com.ixvafen.safetrain.adapter.SafeImageBindingAdapter.loadSafeImage(this.coverImage, courseInfoCourseCoverImage, courseInfoDefaultImg, courseInfoDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, courseInfoCourseName);
            // setVisible gets false whenever the category text is null or empty. Visibility is
            // applied before the text for each label.
            com.ixvafen.base.bindingadapter.ViewStateBindingAdapter.setVisible(this.category1View, category1LengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category1View, courseInfoCategory1);
            com.ixvafen.base.bindingadapter.ViewStateBindingAdapter.setVisible(this.category2View, category2LengthGt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category2View, courseInfoCategory2);
        }
    }
}
