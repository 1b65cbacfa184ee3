/*
 * Renders a StudyHistoryInfo as a cover image, a course name and an update time. The five-slot
 * layout map gives the root, cover and course name to this class and the TextViews at slots 3 and
 * 4 to the base. setStudyHistoryInfo stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, reads four values and writes them,
 * loading the cover through loadSafeImage.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.StudyHistoryInfo;

import com.ixvafen.safetrain.BR;

public class ItemStudyHistoryBindingImpl extends ItemStudyHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id is located by id into slot 4, while slots 0 to 3 are found by
        // their tags.
        sViewsWithIds.put(R.id.tv_pulisher, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCover;
    @NonNull
    public final TextView tvCourseName;

    public ItemStudyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the cover, 2 the course name, and 3 and 4 go to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStudyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvCourseName = (TextView) bindings[2];
        this.tvCourseName.setTag(null);
        // Only tag-located views have their tags cleared; tvPublisher, found by id in slot 4, is
        // left as is.
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces the image and both texts to be written on
                // the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Other ids return false.
        if (BR.item == variableId) {
            // Null passes the cast; a value of another type under BR.item throws
            // ClassCastException.
            setStudyHistoryInfo((StudyHistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyHistoryInfo(@Nullable StudyHistoryInfo StudyHistoryInfo) {
        this.mStudyHistoryInfo = StudyHistoryInfo;
        synchronized(this) {
            // Example: 0x2 from construction plus this bit gives 0x3, and the mask in
            // executeBindings accepts either.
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
            dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock, so a set made while binding is kept for another
            // pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.StudyHistoryInfo studyHistoryInfo = this.mStudyHistoryInfo;
        java.lang.String studyHistoryInfoUpdateTime = null;
        // 0 is the value used when the item is null, and it feeds both trailing arguments of
        // loadSafeImage.
        int studyHistoryInfoDefaultImg = 0;
        java.lang.String studyHistoryInfoCourseCoverImage = null;
        java.lang.String studyHistoryInfoCourseName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the image call receives a null cover and 0 twice, and both
                // texts get null.
                if (studyHistoryInfo != null) {
                    // read studyHistoryInfo.updateTime
                    studyHistoryInfoUpdateTime = studyHistoryInfo.getUpdateTime();
                    // read studyHistoryInfo.defaultImg
                    studyHistoryInfoDefaultImg = studyHistoryInfo.getDefaultImg();
                    // read studyHistoryInfo.courseCoverImage
                    studyHistoryInfoCourseCoverImage = studyHistoryInfo.getCourseCoverImage();
                    // read studyHistoryInfo.courseName
                    studyHistoryInfoCourseName = studyHistoryInfo.getCourseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same defaultImg value is passed for both of the last two arguments.
            com.ixvafen.safetrain.adapter.SafeImageBindingAdapter.loadSafeImage(this.ivCover, studyHistoryInfoCourseCoverImage, studyHistoryInfoDefaultImg, studyHistoryInfoDefaultImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, studyHistoryInfoCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, studyHistoryInfoUpdateTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyHistoryInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
