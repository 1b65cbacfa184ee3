/*
 * Base for a study history category row. It holds the bindable StudyHistoryInfo in
 * mStudyHistoryInfo, which getStudyHistoryInfo returns, and leaves setStudyHistoryInfo abstract
 * for the concrete binding to store the item and schedule a rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.StudyHistoryInfo;

public abstract class ItemStudyHistoryCategaryBinding extends ViewDataBinding {

    @Bindable
    public StudyHistoryInfo mStudyHistoryInfo;

    public ItemStudyHistoryCategaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setStudyHistoryInfo(@Nullable StudyHistoryInfo StudyHistoryInfo);

  @Nullable
  public StudyHistoryInfo getStudyHistoryInfo() {
    return mStudyHistoryInfo;
  }
}
