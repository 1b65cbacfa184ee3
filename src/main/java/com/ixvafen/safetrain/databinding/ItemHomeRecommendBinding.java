/*
 * Base type for the home recommendation row binding. It holds the bound HomeCourseInfo in
 * mCourseInfo, while setCourseInfo, which must store the value and schedule a rebind, is left to
 * the subclass.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.HomeCourseInfo;

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @Bindable
  public HomeCourseInfo mCourseInfo;

  public ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCourseInfo(@Nullable HomeCourseInfo courseInfo);

  @Nullable
  public HomeCourseInfo getCourseInfo() {
    return mCourseInfo;
  }
}
