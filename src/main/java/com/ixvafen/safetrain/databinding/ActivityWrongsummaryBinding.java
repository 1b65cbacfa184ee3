/*
 * Wraps the views of the activity_wrongsummary layout so callers can use eleven typed child views
 * plus the root. The inflate methods create the tree from that layout and pass its root to bind.
 * bind resolves each required view by id in a fixed order. On the first miss it leaves its labeled
 * block and throws a NullPointerException carrying that view's resource name. Otherwise it casts
 * the root to LinearLayout and builds the binding from the found views.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.SettingItem;
import com.ixvafen.safetrain.R;

/**
 * References are fixed when the object is built. The binding does not track later changes to the
 * view tree.
 */
public final class ActivityWrongsummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivWrongClass;

  @NonNull
  public final ImageView ivWrongType;

  @NonNull
  public final LinearLayout llClearAll;

  @NonNull
  public final RelativeLayout rlTestResult;

  @NonNull
  public final RecyclerView rvWrongSummary;

  @NonNull
  public final SettingItem siWrong;

  @NonNull
  public final TextView tvWrongClass;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView tvWrongCountDay;

  @NonNull
  public final TextView tvWrongCountMonth;

  @NonNull
  public final TextView tvWrongType;

  /**
   * Copies the references without validation; bind is the method that ensures none of them is
   * null.
   */
  public ActivityWrongsummaryBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivWrongClass, @NonNull ImageView ivWrongType,
      @NonNull LinearLayout llClearAll, @NonNull RelativeLayout rlTestResult,
      @NonNull RecyclerView rvWrongSummary, @NonNull SettingItem siWrong,
      @NonNull TextView tvWrongClass, @NonNull TextView tvWrongCount,
      @NonNull TextView tvWrongCountDay, @NonNull TextView tvWrongCountMonth,
      @NonNull TextView tvWrongType) {
    this.rootLayout = rootLayout;
    this.ivWrongClass = ivWrongClass;
    this.ivWrongType = ivWrongType;
    this.llClearAll = llClearAll;
    this.rlTestResult = rlTestResult;
    this.rvWrongSummary = rvWrongSummary;
    this.siWrong = siWrong;
    this.tvWrongClass = tvWrongClass;
    this.tvWrongCount = tvWrongCount;
    this.tvWrongCountDay = tvWrongCountDay;
    this.tvWrongCountMonth = tvWrongCountMonth;
    this.tvWrongType = tvWrongType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWrongsummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongsummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the step below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wrongsummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongsummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the id being searched for at every step. A break therefore leaves it pointing at
      // the first missing view, and the lookup order decides which one is reported.
      id = R.id.ivWrongClass;
      ImageView ivWrongClass = rootView.findViewById(id);
      if (ivWrongClass == null) {
        break missingId;
      }

      id = R.id.ivWrongType;
      ImageView ivWrongType = rootView.findViewById(id);
      if (ivWrongType == null) {
        break missingId;
      }

      id = R.id.llClearAll;
      LinearLayout llClearAll = rootView.findViewById(id);
      if (llClearAll == null) {
        break missingId;
      }

      // The id name rl_test_result also appears in the train info binding. The search starts from
      // this root view only, so each binding finds the view inside its own tree.
      id = R.id.rl_test_result;
      RelativeLayout rlTestResult = rootView.findViewById(id);
      if (rlTestResult == null) {
        break missingId;
      }

      id = R.id.rvWrongSummary;
      RecyclerView rvWrongSummary = rootView.findViewById(id);
      if (rvWrongSummary == null) {
        break missingId;
      }

      id = R.id.siWrong;
      SettingItem siWrong = rootView.findViewById(id);
      if (siWrong == null) {
        break missingId;
      }

      id = R.id.tvWrongClass;
      TextView tvWrongClass = rootView.findViewById(id);
      if (tvWrongClass == null) {
        break missingId;
      }

      id = R.id.tvWrongCount;
      TextView tvWrongCount = rootView.findViewById(id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.tvWrongCountDay;
      TextView tvWrongCountDay = rootView.findViewById(id);
      if (tvWrongCountDay == null) {
        break missingId;
      }

      id = R.id.tvWrongCountMonth;
      TextView tvWrongCountMonth = rootView.findViewById(id);
      if (tvWrongCountMonth == null) {
        break missingId;
      }

      id = R.id.tvWrongType;
      TextView tvWrongType = rootView.findViewById(id);
      if (tvWrongType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must itself be a LinearLayout, or
      // the cast throws a ClassCastException.
      return new ActivityWrongsummaryBinding((LinearLayout) rootView, ivWrongClass, ivWrongType,
          llClearAll, rlTestResult, rvWrongSummary, siWrong, tvWrongClass, tvWrongCount,
          tvWrongCountDay, tvWrongCountMonth, tvWrongType);
    }
    // The resource name gives a readable id in the message. If the id cannot be resolved,
    // getResourceName throws a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
