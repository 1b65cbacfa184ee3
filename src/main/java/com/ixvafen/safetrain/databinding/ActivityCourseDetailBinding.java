/*
 * Gives typed access to the views of one layout whose root is a LinearLayout, among them a loading
 * indicator, a custom seek bar, frame and relative containers, image views and three text views. A
 * caller either inflates the layout with one of the inflate methods, which hand the new root to
 * bind, or passes an existing root straight to bind. bind looks up seventeen child views by id in
 * a fixed order and builds the binding only when all of them are present; otherwise it throws.
 * Every field is final and set once in the constructor, so one binding stays tied to one view
 * tree.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.CustomSeekBar;
import com.ixvafen.base.widget.loading.AVLoadingIndicatorView;
import com.ixvafen.safetrain.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final CustomSeekBar controlProgress;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flTopParent;

  @NonNull
  public final ImageView imgPlayerStatus;

  @NonNull
  public final ImageView imgVideoFull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOfficeFull;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideoController;

  @NonNull
  public final ConstraintLayout pptControl;

  @NonNull
  public final ImageView pptNextPage;

  @NonNull
  public final ImageView pptPrevPage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Stores the views without checking them; only bind guarantees that none is null, so a direct
   * caller has to keep that precondition itself.
   */
  public ActivityCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull CustomSeekBar controlProgress,
      @NonNull FrameLayout flFragment, @NonNull FrameLayout flTopParent,
      @NonNull ImageView imgPlayerStatus, @NonNull ImageView imgVideoFull, @NonNull ImageView ivBack,
      @NonNull ImageView ivOfficeFull, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVideoController, @NonNull ConstraintLayout pptControl,
      @NonNull ImageView pptNextPage, @NonNull ImageView pptPrevPage,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCourseName,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.avi = avi;
    this.controlProgress = controlProgress;
    this.flFragment = flFragment;
    this.flTopParent = flTopParent;
    this.imgPlayerStatus = imgPlayerStatus;
    this.imgVideoFull = imgVideoFull;
    this.ivBack = ivBack;
    this.ivOfficeFull = ivOfficeFull;
    this.llTop = llTop;
    this.llVideoController = llVideoController;
    this.pptControl = pptControl;
    this.pptNextPage = pptNextPage;
    this.pptPrevPage = pptPrevPage;
    this.rlContainer = rlContainer;
    this.tvCourseName = tvCourseName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand, so bind gets the layout
    // root itself; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree, so a matching id at any depth satisfies a check, and
   * with duplicate ids the first view found is taken.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view; for
      // example, if avi and controlProgress are found but flFragment is not, id holds
      // R.id.flFragment when the block ends.
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.control_progress;
      CustomSeekBar controlProgress = rootView.findViewById(id);
      if (controlProgress == null) {
        break missingId;
      }

      id = R.id.flFragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.flTopParent;
      FrameLayout flTopParent = rootView.findViewById(id);
      if (flTopParent == null) {
        break missingId;
      }

      id = R.id.img_player_status;
      ImageView imgPlayerStatus = rootView.findViewById(id);
      if (imgPlayerStatus == null) {
        break missingId;
      }

      id = R.id.img_video_full;
      ImageView imgVideoFull = rootView.findViewById(id);
      if (imgVideoFull == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOfficeFull;
      ImageView ivOfficeFull = rootView.findViewById(id);
      if (ivOfficeFull == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVideoController;
      LinearLayout llVideoController = rootView.findViewById(id);
      if (llVideoController == null) {
        break missingId;
      }

      id = R.id.pptControl;
      ConstraintLayout pptControl = rootView.findViewById(id);
      if (pptControl == null) {
        break missingId;
      }

      id = R.id.pptNextPage;
      ImageView pptNextPage = rootView.findViewById(id);
      if (pptNextPage == null) {
        break missingId;
      }

      id = R.id.pptPrevPage;
      ImageView pptPrevPage = rootView.findViewById(id);
      if (pptPrevPage == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, avi, controlProgress,
          flFragment, flTopParent, imgPlayerStatus, imgVideoFull, ivBack, ivOfficeFull, llTop,
          llVideoController, pptControl, pptNextPage, pptPrevPage, rlContainer, tvCourseName,
          tvCurrentTime, tvTotalTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // would itself throw Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
