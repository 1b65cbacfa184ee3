/*
 * Shows an ObtainCertClassInfo in a row of four TextViews: class name, class status, course name
 * and course time. The value comes through setVariable under BR.item or setClassInfo, which stores
 * it, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings reads and
 * clears the flags. When bit 0x1 or the invalidation bit 0x2 is set, it reads all four getters and
 * writes them together. With a null info, all four texts are set to null.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.BR;

/**
 * Binds one ObtainCertClassInfo, passed under BR.item, into its name, status, course and validity.
 */
public class ItemClassBindingImpl extends ItemClassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; the five views fill their slots without an id map.
        sViewsWithIds = null;
    }

    @NonNull
    public final com.ixvafen.base.widget.RoundLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    public long mDirtyFlags = -1L;

    public ItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the name, 2 the status, 3 the course name and 4 the course
        // time.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up as rootLayout and also kept below as mboundView0, so both fields
        // refer to the same view.
        super(bindingComponent, root, 0
            , (com.ixvafen.base.widget.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.ixvafen.base.widget.RoundTextView) bindings[2]);
        this.mboundView0 = (com.ixvafen.base.widget.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes the first pass run with no info set, so the four texts start as null.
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
        // Only BR.item is taken; other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setClassInfo((com.ixvafen.safetrain.bean.ObtainCertClassInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassInfo(@Nullable com.ixvafen.safetrain.bean.ObtainCertClassInfo classInfo) {
        this.classInfo = classInfo;
        synchronized(this) {
            // ORed so a pending 0x2 is kept: a fresh binding reaches 0x3 here, and one pass clears
            // both bits.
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
            mDirtyFlags = 0;
        }
        java.lang.String classInfo0 = null;
        java.lang.String classInfo1 = null;
        java.lang.String classInfo2 = null;
        java.lang.String classInfo3 = null;
        com.ixvafen.safetrain.bean.ObtainCertClassInfo classInfo = this.classInfo;

        // Any of 0x1, 0x2 or 0x3 passes the mask. All four strings are read together, so one new
        // info object refreshes every field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (classInfo != null) {
                classInfo0 = classInfo.getClassName();
                classInfo1 = classInfo.getClassStatus();
                classInfo2 = classInfo.getCourseName();
                classInfo3 = classInfo.getCourseTime();
            }
        }
        // Writes every field on each pass, including nulls from a missing info, so old text from a
        // reused row does not remain.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, classInfo0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassStatus, classInfo1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classInfo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, classInfo3);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
