/*
 * Gives typed access to the eight child views of one LinearLayout-rooted layout: two rounded text
 * buttons, a toolbar, a nested LinearLayout and four text views. The inflate methods create the
 * layout and pass its root to bind, which can also take an existing root. bind fetches each view
 * by id in turn and returns a binding only if all eight exist; otherwise it throws
 * NullPointerException with the resource name of the first absent one. The binding's fields are
 * final and fixed at construction.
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

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class ActivityDailyResultBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other type throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCheckQuestion;

  @NonNull
  public final RoundTextView btnToStudy;

  @NonNull
  public final LinearLayout llBtns;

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
   * Assigns the views as given; non-null values are ensured only when construction goes through
   * bind.
   */
  public ActivityDailyResultBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCheckQuestion, @NonNull RoundTextView btnToStudy,
      @NonNull LinearLayout llBtns, @NonNull CompatToolbar toolbarPracticeResult,
      @NonNull TextView tvCountError, @NonNull TextView tvCountRight, @NonNull TextView tvCountUndo,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnCheckQuestion = btnCheckQuestion;
    this.btnToStudy = btnToStudy;
    this.llBtns = llBtns;
    this.toolbarPracticeResult = toolbarPracticeResult;
    this.tvCountError = tvCountError;
    this.tvCountRight = tvCountRight;
    this.tvCountUndo = tvCountUndo;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind always receives the layout root rather
    // than the parent; attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_daily_result, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first missing view stops the search, so a layout
      // lacking both btn_check_question and tvDesc reports only btn_check_question.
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

      return new ActivityDailyResultBinding((LinearLayout) rootView, btnCheckQuestion, btnToStudy,
          llBtns, toolbarPracticeResult, tvCountError, tvCountRight, tvCountUndo, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
