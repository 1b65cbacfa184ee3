/*
 * Binds the course-playback screen's layout (R.layout.activity_train_course) to typed references
 * for its video controls, slide page buttons, loading indicator and header views. inflate creates
 * the view tree and bind resolves each required child by id. bind throws a NullPointerException
 * naming the first absent id, so only a fully resolved set reaches the constructor. The root must
 * be a FrameLayout, and it is stored twice, as both rootView and fl.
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

public final class ActivityTrainCourseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomSeekBar controlProgress;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final AVLoadingIndicatorView imgLoading;

  @NonNull
  public final ImageView imgPlayerStatus;

  @NonNull
  public final ImageView imgVideoFull;

  @NonNull
  public final ImageView ivBack;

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
   * The constructor stores the references as given; only bind checks them, so calling the
   * constructor directly skips the missing-view checks.
   */
  public ActivityTrainCourseBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSeekBar controlProgress, @NonNull FrameLayout fl,
      @NonNull AVLoadingIndicatorView imgLoading, @NonNull ImageView imgPlayerStatus,
      @NonNull ImageView imgVideoFull, @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVideoController, @NonNull ConstraintLayout pptControl,
      @NonNull ImageView pptNextPage, @NonNull ImageView pptPrevPage,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCourseName,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.controlProgress = controlProgress;
    this.fl = fl;
    this.imgLoading = imgLoading;
    this.imgPlayerStatus = imgPlayerStatus;
    this.imgVideoFull = imgVideoFull;
    this.ivBack = ivBack;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_train_course, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the
    // message.
    int id;
    // The first null lookup breaks out of this block past the return, so the checks below run in
    // order and stop at the first gap.
    missingId: {
      id = R.id.control_progress;
      CustomSeekBar controlProgress = rootView.findViewById(id);
      if (controlProgress == null) {
        break missingId;
      }

      // fl has no lookup because the root is cast directly. A root that is not a FrameLayout
      // throws ClassCastException here, before the remaining lookups run, so no missing id is
      // reported in that case.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.imgLoading;
      AVLoadingIndicatorView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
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

      // This cast repeats the one made for fl and cannot fail once that one succeeded.
      return new ActivityTrainCourseBinding((FrameLayout) rootView, controlProgress, fl,
          imgLoading, imgPlayerStatus, imgVideoFull, ivBack, llTop, llVideoController, pptControl,
          pptNextPage, pptPrevPage, rlContainer, tvCourseName, tvCurrentTime, tvTotalTime);
    }
    // Turns the failing numeric id into its resource name, so the exception names the view, for
    // example one ending in id/img_video_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
