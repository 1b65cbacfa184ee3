/*
 * Wraps the views of the activity_zhuanxiang_result layout: two RoundTextView buttons, a toolbar,
 * a button row, a result container and five text views. Callers inflate through one of two inflate
 * methods, or call bind on an existing root. bind looks up each view by id in a fixed order. It
 * throws a NullPointerException naming the first id not found, and otherwise returns a binding
 * that holds the root and all ten children.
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
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

/**
 * Instances are created only with references that bind has already checked, unless the public
 * constructor is called directly with unchecked values.
 */
public final class ActivityZhuanxiangResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundTextView btnCheckQuestion;

  @NonNull
  public final RoundTextView btnToStudy;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final RelativeLayout rlTestResult;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final CompatToolbar toolbarPracticeResult;

  @NonNull
  public final TextView tvCountError;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvCountUndo;

  @NonNull
  public final TextView tvDesc;

  /**
   * Assigns each reference once; the final fields cannot be swapped later.
   */
  public ActivityZhuanxiangResultBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundTextView btnCheckQuestion, @NonNull RoundTextView btnToStudy,
      @NonNull LinearLayout llBtns, @NonNull RelativeLayout rlTestResult,
      @NonNull TextView timeCount, @NonNull CompatToolbar toolbarPracticeResult,
      @NonNull TextView tvCountError, @NonNull TextView tvCountRight,
      @NonNull TextView tvCountUndo, @NonNull TextView tvDesc) {
    this.rootLayout = rootLayout;
    this.btnCheckQuestion = btnCheckQuestion;
    this.btnToStudy = btnToStudy;
    this.llBtns = llBtns;
    this.rlTestResult = rlTestResult;
    this.timeCount = timeCount;
    this.toolbarPracticeResult = toolbarPracticeResult;
    this.tvCountError = tvCountError;
    this.tvCountRight = tvCountRight;
    this.tvCountUndo = tvCountUndo;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityZhuanxiangResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuanxiangResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets suitable layout params, while attaching is done by hand
    // below only when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_zhuanxiang_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuanxiangResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each findViewById lets the error path report the exact view that was
      // missing. When several are absent, the first one in this order wins.
      id = R.id.btn_check_question;
      RoundTextView btnCheckQuestion = rootView.findViewById(id);
      if (btnCheckQuestion == null) {
        break missingId;
      }

      id = R.id.btnToStudy;
      RoundTextView btnToStudy = rootView.findViewById(id);
      if (btnToStudy == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.rl_test_result;
      RelativeLayout rlTestResult = rootView.findViewById(id);
      if (rlTestResult == null) {
        break missingId;
      }

      id = R.id.timeCount;
      TextView timeCount = rootView.findViewById(id);
      if (timeCount == null) {
        break missingId;
      }

      // The toolbar is found like the other views. A missing or renamed toolbar id fails the whole
      // bind rather than leaving the field null.
      id = R.id.toolbarPracticeResult;
      CompatToolbar toolbarPracticeResult = rootView.findViewById(id);
      if (toolbarPracticeResult == null) {
        break missingId;
      }

      id = R.id.tv_count_error;
      TextView tvCountError = rootView.findViewById(id);
      if (tvCountError == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = rootView.findViewById(id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_count_undo;
      TextView tvCountUndo = rootView.findViewById(id);
      if (tvCountUndo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout throws a
      // ClassCastException at this point.
      return new ActivityZhuanxiangResultBinding((LinearLayout) rootView, btnCheckQuestion,
          btnToStudy, llBtns, rlTestResult, timeCount, toolbarPracticeResult, tvCountError,
          tvCountRight, tvCountUndo, tvDesc);
    }
    // Builds the message from the resource name of the last id tried. That id is the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
