/*
 * Binds the train-exam list screen (R.layout.activity_train_exam_list) to typed references for its
 * toolbar and filter row. The filter row holds status, time and type filters with their labels and
 * icons, above the pull-to-refresh container and the exam RecyclerView. inflate builds the view
 * tree and hands the root to bind, which resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first absent id. The root must be a LinearLayout, and getRoot
 * returns it unchanged.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.safetrain.R;

public final class ActivityTrainExamListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSjStatus;

  @NonNull
  public final ImageView ivSjType;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RoundLinearLayout llStatusFilter;

  @NonNull
  public final RoundLinearLayout llTimeFilter;

  @NonNull
  public final RoundLinearLayout llTypeFilter;

  @NonNull
  public final RecyclerView rvTrainExam;

  @NonNull
  public final SmartRefreshLayout srlTrainExam;

  @NonNull
  public final CompatToolbar tbTrainExam;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The constructor stores the references without checks; only bind verifies that each one was
   * found.
   */
  public ActivityTrainExamListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSjStatus, @NonNull ImageView ivSjType,
      @NonNull LinearLayout llFilter, @NonNull RoundLinearLayout llStatusFilter,
      @NonNull RoundLinearLayout llTimeFilter, @NonNull RoundLinearLayout llTypeFilter,
      @NonNull RecyclerView rvTrainExam, @NonNull SmartRefreshLayout srlTrainExam,
      @NonNull CompatToolbar tbTrainExam, @NonNull TextView tvStatusName, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivSjStatus = ivSjStatus;
    this.ivSjType = ivSjType;
    this.llFilter = llFilter;
    this.llStatusFilter = llStatusFilter;
    this.llTimeFilter = llTimeFilter;
    this.llTypeFilter = llTypeFilter;
    this.rvTrainExam = rvTrainExam;
    this.srlTrainExam = srlTrainExam;
    this.tbTrainExam = tbTrainExam;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the inflated view rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_train_exam_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainExamListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw below.
    // Because the checks run in order, a layout without ivSjStatus reports that id even if later
    // ones are also absent.
    missingId: {
      id = R.id.ivSjStatus;
      ImageView ivSjStatus = rootView.findViewById(id);
      if (ivSjStatus == null) {
        break missingId;
      }

      id = R.id.ivSjType;
      ImageView ivSjType = rootView.findViewById(id);
      if (ivSjType == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llStatusFilter;
      RoundLinearLayout llStatusFilter = rootView.findViewById(id);
      if (llStatusFilter == null) {
        break missingId;
      }

      id = R.id.llTimeFilter;
      RoundLinearLayout llTimeFilter = rootView.findViewById(id);
      if (llTimeFilter == null) {
        break missingId;
      }

      id = R.id.llTypeFilter;
      RoundLinearLayout llTypeFilter = rootView.findViewById(id);
      if (llTypeFilter == null) {
        break missingId;
      }

      id = R.id.rvTrainExam;
      RecyclerView rvTrainExam = rootView.findViewById(id);
      if (rvTrainExam == null) {
        break missingId;
      }

      id = R.id.srlTrainExam;
      SmartRefreshLayout srlTrainExam = rootView.findViewById(id);
      if (srlTrainExam == null) {
        break missingId;
      }

      id = R.id.tbTrainExam;
      CompatToolbar tbTrainExam = rootView.findViewById(id);
      if (tbTrainExam == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityTrainExamListBinding((LinearLayout) rootView, ivSjStatus, ivSjType,
          llFilter, llStatusFilter, llTimeFilter, llTypeFilter, rvTrainExam, srlTrainExam,
          tbTrainExam, tvStatusName, tvTime, tvTypeName);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
