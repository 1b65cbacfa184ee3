/*
 * Base for a study history row. The constructor keeps the update-time and publisher TextViews it
 * is given. mStudyHistoryInfo holds the bindable item that getStudyHistoryInfo returns, and
 * setStudyHistoryInfo is left abstract for the concrete binding to store the item and refresh the
 * views.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.StudyHistoryInfo;

public abstract class ItemStudyHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvPublisher;

    @Bindable
    public StudyHistoryInfo mStudyHistoryInfo;

    public ItemStudyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvUpdateTime, TextView tvPublisher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpdateTime = tvUpdateTime;
        this.tvPublisher = tvPublisher;
    }
    public abstract void setStudyHistoryInfo(@Nullable StudyHistoryInfo studyHistoryInfo);

  @Nullable
  public StudyHistoryInfo getStudyHistoryInfo() {
    return mStudyHistoryInfo;
  }
}
