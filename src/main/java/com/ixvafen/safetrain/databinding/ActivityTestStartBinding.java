/*
 * Binds the test-start screen's layout to typed view references. inflate builds the view tree from
 * R.layout.activity_test_start and hands its root to bind. bind looks up each required child by id
 * and passes them all to the constructor, so an instance exists only once every field has been
 * found. A missing child aborts with a NullPointerException that names the absent id. The root
 * must be a LinearLayout, and getRoot returns that same view.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

/**
 * Every field is final and set once in the constructor; every field except rootView holds a
 * descendant of rootView that bind found by id.
 */
public final class ActivityTestStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btTestStart;

  @NonNull
  public final LinearLayout llInfo1;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RoundTextView tvDot;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final TextView tvRetryCount;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvStudyType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvTrainCount;

  public ActivityTestStartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btTestStart, @NonNull LinearLayout llInfo1,
      @NonNull TextView tvClassName, @NonNull TextView tvDate, @NonNull RoundTextView tvDot,
      @NonNull TextView tvPassScore, @NonNull TextView tvRetryCount,
      @NonNull TextView tvStudyTitle, @NonNull TextView tvStudyType, @NonNull TextView tvTime,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalScore,
      @NonNull TextView tvTrainCount) {
    this.rootView = rootView;
    this.btTestStart = btTestStart;
    this.llInfo1 = llInfo1;
    this.tvClassName = tvClassName;
    this.tvDate = tvDate;
    this.tvDot = tvDot;
    this.tvPassScore = tvPassScore;
    this.tvRetryCount = tvRetryCount;
    this.tvStudyTitle = tvStudyTitle;
    this.tvStudyType = tvStudyType;
    this.tvTime = tvTime;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalScore = tvTotalScore;
    this.tvTrainCount = tvTrainCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so root is the inflated view
    // itself rather than parent. parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_test_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestStartBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed; the error
    // message below uses it.
    int id;
    // Any lookup that returns null breaks out of this block, skips the constructor call and falls
    // through to the throw. Lookups run in this order, so if both bt_test_start and tvDate are
    // absent, only bt_test_start is reported.
    missingId: {
      id = R.id.bt_test_start;
      MaterialButton btTestStart = rootView.findViewById(id);
      if (btTestStart == null) {
        break missingId;
      }

      id = R.id.llInfo1;
      LinearLayout llInfo1 = rootView.findViewById(id);
      if (llInfo1 == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDot;
      RoundTextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvPassScore;
      TextView tvPassScore = rootView.findViewById(id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = R.id.tvRetryCount;
      TextView tvRetryCount = rootView.findViewById(id);
      if (tvRetryCount == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvTrainCount;
      TextView tvTrainCount = rootView.findViewById(id);
      if (tvTrainCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityTestStartBinding((LinearLayout) rootView, btTestStart, llInfo1,
          tvClassName, tvDate, tvDot, tvPassScore, tvRetryCount, tvStudyTitle, tvStudyType, tvTime,
          tvTotalCount, tvTotalScore, tvTrainCount);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // such as one ending in id/tvDate, so the message shows a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
