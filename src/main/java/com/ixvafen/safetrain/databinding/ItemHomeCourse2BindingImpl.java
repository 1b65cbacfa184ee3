/*
 * Binds a HomeCourseInfo to a home course card. setCourseInfo or setVariable with BR.item stores
 * the item, sets the 0x1 dirty bit and requests a rebind. executeBindings then reads the cover,
 * default image, name, upload time, two categories and look count. It loads the cover image, sets
 * five texts and passes each category's non-empty flag to setVisible. All seven views come from
 * tagged slots; five go to the parent, and the root and look-count view are kept here. Dirty bits
 * guarded by synchronized(this) are the shared state.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.bean.HomeCourseInfo;

import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.safetrain.BR;

public class ItemHomeCourse2BindingImpl extends ItemHomeCourse2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id, so all seven slots of the bindings array are filled from tagged
        // views.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView lookCountView;
    // 0x1: bound variable changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemHomeCourse2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemHomeCourse2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the parent's cover and text fields in the order shown, so these casts
        // must match the layout's view types.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.ivCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lookCountView = (TextView) bindings[6];
        this.lookCountView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvUploadTime.setTag(null);
        this.tvCategory1.setTag(null);
        this.tvCategory2.setTag(null);
        setRootTag(root);
        // Forces a first pass so every view is filled before any item is set; the categories then
        // have length 0 and are passed as not visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing; a pending 0x1 bit becomes 0x2, and both fall under
            // the 0x3 mask.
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
        // Only BR.item is accepted; other ids return false, and a value that is not a
        // HomeCourseInfo throws ClassCastException.
        if (BR.item == variableId) {
            setCourseInfo((HomeCourseInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseInfo(@Nullable HomeCourseInfo courseInfo) {
        // The item is stored before the dirty bit is raised, so the pass that consumes the bit
        // reads it.
        this.courseInfo = courseInfo;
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        int courseInfoDefaultImg = 0;
        java.lang.String courseInfoCategory1 = null;
        java.lang.String courseInfoCoverImage = null;
        java.lang.String courseInfoLookCountsText = null;
        boolean courseInfoCategory1Length0 = false;
        java.lang.String courseInfoCategory2 = null;
        java.lang.String courseInfoCourseName = null;
        java.lang.String courseInfoCourseUploadTime = null;
        boolean courseInfoCategory2Length0 = false;
        int courseInfoLookCountsInt = 0;
        java.lang.Integer courseInfoLookCounts = null;
        int courseInfoCategory2Length = 0;
        int courseInfoCategory1Length = 0;
        com.ixvafen.safetrain.bean.HomeCourseInfo courseInfo = this.courseInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null courseInfo every string stays null, the default image stays 0 and
                // lookCounts stays null.
                if (courseInfo != null) {
                    // read courseInfo.courseUploadTime
                    courseInfoCourseUploadTime = courseInfo.getCourseUploadTime();
                    // read courseInfo.courseCoverImage
                    courseInfoCoverImage = courseInfo.getCourseCoverImage();
                    // read courseInfo.category1
                    courseInfoCategory1 = courseInfo.getCategory1();
                    // read courseInfo.category2
                    courseInfoCategory2 = courseInfo.getCategory2();
                    // read courseInfo.lookCounts
                    courseInfoLookCounts = courseInfo.getLookCounts();
                    // read courseInfo.defaultImg
                    courseInfoDefaultImg = courseInfo.getDefaultImg();
                    // read courseInfo.courseName
                    courseInfoCourseName = courseInfo.getCourseName();
                }


                // A null category keeps length 0, so a null category and an empty one both end up
                // hidden.
                if(courseInfoCategory1 != null) {
                    // read courseInfo.category1.length()
                    courseInfoCategory1Length = courseInfoCategory1.length();
                }
                if(courseInfoCategory2 != null) {
                    // read courseInfo.category2.length()
                    courseInfoCategory2Length = courseInfoCategory2.length();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(courseInfo.lookCounts)
                courseInfoLookCountsInt = androidx.databinding.ViewDataBinding.safeUnbox(courseInfoLookCounts);
                // read courseInfo.category1.length() > 0
                courseInfoCategory1Length0 = courseInfoCategory1Length > 0;
                // read courseInfo.category2.length() > 0
                courseInfoCategory2Length0 = courseInfoCategory2Length > 0;
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(courseInfo.lookCounts))
                courseInfoLookCountsText = java.lang.String.valueOf(courseInfoLookCountsInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // courseInfoDefaultImg is passed for both trailing arguments of loadSafeImage.
            com.ixvafen.safetrain.adapter.SafeImageBindingAdapter.loadSafeImage(this.ivCover, courseInfoCoverImage, courseInfoDefaultImg, courseInfoDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookCountView, courseInfoLookCountsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory1, courseInfoCategory1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory2, courseInfoCategory2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseInfoCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadTime, courseInfoCourseUploadTime);
            // The category texts are set even when the flag is false, so the view holds the value
            // whatever visibility setVisible applies.
            ViewStateBindingAdapter.setVisible(this.tvCategory1, courseInfoCategory1Length0);
            ViewStateBindingAdapter.setVisible(this.tvCategory2, courseInfoCategory2Length0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // handle.
        return false;
    }
}
