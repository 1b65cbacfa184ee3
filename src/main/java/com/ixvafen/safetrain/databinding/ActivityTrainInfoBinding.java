/*
 * Wraps the views of the activity_train_info layout in one object so callers reach them as typed
 * fields instead of by repeated id lookups. The inflate methods build the view tree and hand its
 * root to bind. bind finds each of the fourteen required child views by id, stopping at the first
 * one that is missing. If all are present, bind passes them and the root to the constructor, and
 * the resulting object only holds those references. If any is absent, bind throws a
 * NullPointerException that names the missing id.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.widget.ScoreCircle;

/**
 * Holds a fixed set of view references for one inflated layout. The fields are final and set once,
 * so a layout change at runtime is not reflected here and needs a fresh bind.
 */
public final class ActivityTrainInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final RelativeLayout rlTestResult;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final ScoreCircle trainProgress;

  @NonNull
  public final RoundTextView tvDot;

  @NonNull
  public final TextView tvStudyLimit;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvStudyType;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final TextView tvTrainClassName;

  @NonNull
  public final TextView tvTrainCount;

  @NonNull
  public final TextView tvTrainDate;

  @NonNull
  public final TextView tvTrainProgress;

  /**
   * Stores the given references as they are, with no null or type checks. bind is the path that
   * guarantees each one was actually found under the root.
   */
  public ActivityTrainInfoBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout llInfo1,
      @NonNull RelativeLayout rlTestResult, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvTest, @NonNull ScoreCircle trainProgress,
      @NonNull RoundTextView tvDot, @NonNull TextView tvStudyLimit, @NonNull TextView tvStudyTitle,
      @NonNull TextView tvStudyType, @NonNull TextView tvTestTitle,
      @NonNull TextView tvTrainClassName, @NonNull TextView tvTrainCount,
      @NonNull TextView tvTrainDate, @NonNull TextView tvTrainProgress) {
    this.rootLayout = rootLayout;
    this.llInfo1 = llInfo1;
    this.rlTestResult = rlTestResult;
    this.rvCourse = rvCourse;
    this.rvTest = rvTest;
    this.trainProgress = trainProgress;
    this.tvDot = tvDot;
    this.tvStudyLimit = tvStudyLimit;
    this.tvStudyTitle = tvStudyTitle;
    this.tvStudyType = tvStudyType;
    this.tvTestTitle = tvTestTitle;
    this.tvTrainClassName = tvTrainClassName;
    this.tvTrainCount = tvTrainCount;
    this.tvTrainDate = tvTrainDate;
    this.tvTrainProgress = tvTrainProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its root view. Callers typically hand this
    // to the activity as its content view.
    return rootLayout;
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. The false flag
    // keeps the inflater from attaching the root itself; attaching is done just below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_train_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Works the same whether or not the root was attached, because bind searches only from the
    // root view downward.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Reaching the
    // return inside the block means every required view was found.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was missing. Lookups run in this order, so when several views are absent, only the first
      // one in this sequence is reported.
      id = R.id.llInfo1;
      LinearLayout llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.rl_test_result;
      RelativeLayout rlTestResult = rootView.findViewById(id);
      if (rlTestResult == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rvTest;
      RecyclerView rvTest = rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.trainProgress;
      ScoreCircle trainProgress = rootView.findViewById(id);
      if (trainProgress == null) {
        break missingId;
      }

      id = R.id.tvDot;
      RoundTextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvStudyLimit;
      TextView tvStudyLimit = rootView.findViewById(id);
      if (tvStudyLimit == null) {
        break missingId;
      }

      id = R.id.tvStudyTitle;
      TextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyType;
      TextView tvStudyType = rootView.findViewById(id);
      if (tvStudyType == null) {
        break missingId;
      }

      id = R.id.tvTestTitle;
      TextView tvTestTitle = rootView.findViewById(id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainClassName;
      TextView tvTrainClassName = rootView.findViewById(id);
      if (tvTrainClassName == null) {
        break missingId;
      }

      id = R.id.tvTrainCount;
      TextView tvTrainCount = rootView.findViewById(id);
      if (tvTrainCount == null) {
        break missingId;
      }

      id = R.id.tvTrainDate;
      TextView tvTrainDate = rootView.findViewById(id);
      if (tvTrainDate == null) {
        break missingId;
      }

      id = R.id.tvTrainProgress;
      TextView tvTrainProgress = rootView.findViewById(id);
      if (tvTrainProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with a ClassCastException rather than with the missing-id error.
      return new ActivityTrainInfoBinding((LinearLayout) rootView, llInfo1, rlTestResult, rvCourse,
          rvTest, trainProgress, tvDot, tvStudyLimit, tvStudyTitle, tvStudyType, tvTestTitle,
          tvTrainClassName, tvTrainCount, tvTrainDate, tvTrainProgress);
    }
    // Turns the numeric id into its resource name for the message, so the failure names the view
    // and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
