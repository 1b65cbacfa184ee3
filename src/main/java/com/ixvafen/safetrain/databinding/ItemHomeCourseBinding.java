/*
 * Base binding for a course row. Five views are passed in by the subclass constructor and exposed
 * as final fields: the cover image, the course name, the upload time, and a parent and a child
 * category label. The row's data is a CourseInfo, not the HomeCourseInfo used by the home card
 * binding. setCourseInfo is left abstract, so the subclass decides how the bean reaches the views.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.bean.CourseInfo;

/**
 * Data-binding base of item_home_course: one course row of a course list.
 */
public abstract class ItemHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView courseNameView;

  @NonNull
  public final TextView courseUploadTimeView;

  @NonNull
  public final TextView categoryParentView;

  @NonNull
  public final TextView categoryChildView;

  /**
   * The field carries an m prefix, while the getter and setter use the plain courseInfo name.
   */
  @Bindable
  protected CourseInfo mCourseInfo;

  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverImage,
      TextView courseNameView,
      TextView courseUploadTimeView,
      TextView categoryParentView,
      TextView categoryChildView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.courseNameView = courseNameView;
    this.courseUploadTimeView = courseUploadTimeView;
    this.categoryParentView = categoryParentView;
    this.categoryChildView = categoryChildView;
  }

  public abstract void setCourseInfo(@Nullable CourseInfo mCourseInfo);

  @Nullable
  public CourseInfo getCourseInfo() {
    return mCourseInfo;
  }
}
