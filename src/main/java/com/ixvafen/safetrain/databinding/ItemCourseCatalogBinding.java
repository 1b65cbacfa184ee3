/*
 * Declares the course-catalog row binding: it holds the type icon and course-name views that the
 * subclass constructor supplies, plus a bindable CourseChild that the subclass's setCourseChild
 * stores before rebinding.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.CourseChild;

public abstract class ItemCourseCatalogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final TextView courseNameView;

    @Bindable
    protected CourseChild courseChild;

    public ItemCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView typeImage, TextView courseNameView) {
        // _localFieldCount is the number of observable fields the subclass tracks; the catalog
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeImage = typeImage;
        this.courseNameView = courseNameView;
    }

    public abstract void setCourseChild(@Nullable CourseChild courseChild);

  @Nullable
  public CourseChild getCourseChild() {
    // Returns the last value stored, which is null until an item is set.
    return courseChild;
  }
}
