/*
 * Base type for a binding that exposes a container LinearLayout and a nameView TextView, both
 * supplied by a subclass constructor, plus the bound StudyTimeDetailBean in mStudyTimeDetail.
 * setStudyTimeDetail is abstract, so storing the value and any rebind belong to the subclass.
 * getStudyTimeDetail simply returns the field, which is null before any value is set.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.StudyTimeDetailBean;

public abstract class ItemLearningFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @Bindable
  public StudyTimeDetailBean mStudyTimeDetail;

  public ItemLearningFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameView = nameView;
  }

  public abstract void setStudyTimeDetail(@Nullable StudyTimeDetailBean studyTimeDetail);

  @Nullable
  public StudyTimeDetailBean getStudyTimeDetail() {
    return mStudyTimeDetail;
  }
}
