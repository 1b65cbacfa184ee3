/*
 * Binds a CourseChild to a catalog row. setCourseChild or setVariable with BR.item stores the
 * item, sets the 0x1 dirty bit and requests a rebind. executeBindings then copies the course name
 * into courseNameView. The views come from a three-slot mapBindings array, with the type icon
 * found by id in slot 2. Dirty bits guarded by synchronized(this) are the state the setter and the
 * binding pass share.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.CourseChild;

import com.ixvafen.safetrain.BR;

public class ItemCourseCatalogBindingImpl extends ItemCourseCatalogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivType has an id but no binding expression, so it is found by id into slot 2 and
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.ivType, 2);
    }

    @NonNull
    public final RoundLinearLayout TAG_LAYOUT_ROOT;
    // 0x1: bound variable changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemCourseCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the name view at 1 and the id-mapped icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCourseCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes typeImage and slot 1 becomes courseNameView in the parent; only the
        // tagged views get their tags cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.TAG_LAYOUT_ROOT = (RoundLinearLayout) bindings[0];
        this.TAG_LAYOUT_ROOT.setTag(null);
        this.courseNameView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the name view is set, to null, even before any item arrives.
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
        // Only BR.item is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setCourseChild((CourseChild) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseChild(@Nullable CourseChild courseChild) {
        // The item is stored before the dirty bit is raised, so the pass that consumes the bit
        // reads the new item.
        this.courseChild = courseChild;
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseChildCourseName = null;
        com.ixvafen.safetrain.bean.CourseChild courseChild = this.courseChild;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null courseChild leaves the name null, which empties the text view.
                if (courseChild != null) {
                    // read courseChild.courseName
                    courseChildCourseName = courseChild.getCourseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameView, courseChildCourseName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }
}
