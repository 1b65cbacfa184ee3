/*
 * Holds typed references to the test end layout's views: two RoundTextView buttons, two
 * LinearLayout containers, a RelativeLayout, and eight TextViews for counts, pass state, score and
 * test details. inflate creates the layout and then calls bind, which can also be used on an
 * existing tree. bind resolves thirteen ids in a fixed order and throws on the first one missing,
 * so a returned instance never holds a null view.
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

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class ActivityTestEndBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView checkQuestionButton;

  @NonNull
  public final RoundTextView trainCommentButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout testInfoLayout;

  @NonNull
  public final RelativeLayout testResultLayout;

  /**
   * The error, right and not-done counts are held in three separate TextViews.
   */
  @NonNull
  public final TextView countErrorText;

  @NonNull
  public final TextView countRightText;

  @NonNull
  public final TextView countUndoText;

  /**
   * passStateText, scoreInfoText and testScoreText are distinct views, each found by its own id.
   */
  @NonNull
  public final TextView passStateText;

  @NonNull
  public final TextView scoreInfoText;

  @NonNull
  public final TextView testInfoText;

  @NonNull
  public final TextView testNameText;

  @NonNull
  public final TextView testScoreText;

  /**
   * The thirteen view parameters follow the field order, and bind passes its lookups in exactly
   * this order; an argument out of place would put a view in the wrong field.
   */
  public ActivityTestEndBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView checkQuestionButton, @NonNull RoundTextView trainCommentButton,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout testInfoLayout,
      @NonNull RelativeLayout testResultLayout, @NonNull TextView countErrorText,
      @NonNull TextView countRightText, @NonNull TextView countUndoText,
      @NonNull TextView passStateText, @NonNull TextView scoreInfoText,
      @NonNull TextView testInfoText, @NonNull TextView testNameText,
      @NonNull TextView testScoreText) {
    this.rootView = rootView;
    this.checkQuestionButton = checkQuestionButton;
    this.trainCommentButton = trainCommentButton;
    this.buttonsLayout = buttonsLayout;
    this.testInfoLayout = testInfoLayout;
    this.testResultLayout = testResultLayout;
    this.countErrorText = countErrorText;
    this.countRightText = countRightText;
    this.countUndoText = countUndoText;
    this.passStateText = passStateText;
    this.scoreInfoText = scoreInfoText;
    this.testInfoText = testInfoText;
    this.testNameText = testNameText;
    this.testScoreText = testScoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root; the parent, if
    // given, only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_test_end, parent, false);
    if (attachToParent) {
      // Calling with attachToParent set to true and a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestEndBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block and skips the constructor to
    // reach the error path.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both tv_pass_state and
      // tv_test_name are absent, only tv_pass_state is reported, because it is checked first.
      id = R.id.btn_check_question;
      RoundTextView checkQuestionButton = rootView.findViewById(id);
      if (checkQuestionButton == null) {
        break missingId;
      }

      id = R.id.btn_train_comment;
      RoundTextView trainCommentButton = rootView.findViewById(id);
      if (trainCommentButton == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.ll_test_info;
      LinearLayout testInfoLayout = rootView.findViewById(id);
      if (testInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_test_result;
      RelativeLayout testResultLayout = rootView.findViewById(id);
      if (testResultLayout == null) {
        break missingId;
      }

      id = R.id.tv_count_error;
      TextView countErrorText = rootView.findViewById(id);
      if (countErrorText == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView countRightText = rootView.findViewById(id);
      if (countRightText == null) {
        break missingId;
      }

      id = R.id.tv_count_undo;
      TextView countUndoText = rootView.findViewById(id);
      if (countUndoText == null) {
        break missingId;
      }

      id = R.id.tv_pass_state;
      TextView passStateText = rootView.findViewById(id);
      if (passStateText == null) {
        break missingId;
      }

      id = R.id.tv_score_info;
      TextView scoreInfoText = rootView.findViewById(id);
      if (scoreInfoText == null) {
        break missingId;
      }

      id = R.id.tv_test_info;
      TextView testInfoText = rootView.findViewById(id);
      if (testInfoText == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView testNameText = rootView.findViewById(id);
      if (testNameText == null) {
        break missingId;
      }

      id = R.id.tv_test_score;
      TextView testScoreText = rootView.findViewById(id);
      if (testScoreText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityTestEndBinding((LinearLayout) rootView, checkQuestionButton,
          trainCommentButton, buttonsLayout, testInfoLayout, testResultLayout, countErrorText,
          countRightText, countUndoText, passStateText, scoreInfoText, testInfoText, testNameText,
          testScoreText);
    }
    // id still holds the id of the failed lookup, so the exception names the missing view by its
    // resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
