/*
 * Gives a course card's binding its fixed view references: the cover image, two category labels,
 * the name and the upload time. The subclass constructor sets them once, and they stay final after
 * that. courseInfo holds whatever HomeCourseInfo the subclass stores from setCourseInfo.
 * getCourseInfo only reads that field, so it returns null until something has been stored.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.bean.HomeCourseInfo;

/**
 * Data-binding base of item_home_course2: one course card of the home lists.
 */
public abstract class ItemHomeCourse2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvUploadTime;

  @Bindable
  protected HomeCourseInfo courseInfo;

  protected ItemHomeCourse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover,
      TextView tvCategory1,
      TextView tvCategory2,
      TextView tvCourseName,
      TextView tvUploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvCourseName = tvCourseName;
    this.tvUploadTime = tvUploadTime;
  }

  public abstract void setCourseInfo(@Nullable HomeCourseInfo courseInfo);

  @Nullable
  public HomeCourseInfo getCourseInfo() {
    return courseInfo;
  }
}
