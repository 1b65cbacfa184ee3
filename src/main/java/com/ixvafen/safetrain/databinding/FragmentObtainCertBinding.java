/*
 * Binds the fragment_obtain_cert layout, whose root is a FrameLayout, to twenty-nine child
 * references, one of them a nested LayoutApplyCertBinding for an included layout. inflate builds
 * the tree and passes its root to bind. bind finds each child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. Several groups share a type
 * (RoundConstraintLayout, ImageView, TextView), so all wiring is positional and type checks will
 * not catch a swapped pair.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundConstraintLayout;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class FragmentObtainCertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout certTestRecord;

  @NonNull
  public final RoundConstraintLayout certWrong;

  @NonNull
  public final RoundConstraintLayout classEntrance;

  @NonNull
  public final ImageView flagFunc1;

  @NonNull
  public final ImageView flagFunc2;

  @NonNull
  public final ImageView flagFunc3;

  @NonNull
  public final ImageView flagFunc4;

  @NonNull
  public final ImageView flagFunc5;

  @NonNull
  public final ImageView flagFunc6;

  @NonNull
  public final ImageView flagIcon;

  /**
   * Unlike the other fields, this wraps an included layout in its own binding, so its children are
   * reached as fields of layoutApply rather than directly.
   */
  @NonNull
  public final LayoutApplyCertBinding layoutApply;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RoundConstraintLayout rlFunc1;

  @NonNull
  public final RoundConstraintLayout rlFunc2;

  @NonNull
  public final RoundConstraintLayout rlFunc4;

  @NonNull
  public final RoundConstraintLayout rlFunc5;

  @NonNull
  public final TextView tvApply;

  /**
   * Typed as RoundTextView rather than TextView, so the view found in bind must be of that class
   * or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvClassName;

  @NonNull
  public final TextView tvClassValidity;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvFavoriteNum;

  @NonNull
  public final TextView tvPracticeProgress;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvWrongNum;

  /**
   * The thirty arguments are positional. There are seven RoundConstraintLayouts, seven ImageViews
   * and twelve TextViews, so swapping two of the same type compiles and silently shows data in the
   * wrong view; keep the order of the call in bind identical to this one.
   */
  public FragmentObtainCertBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout certTestRecord, @NonNull RoundConstraintLayout certWrong,
      @NonNull RoundConstraintLayout classEntrance, @NonNull ImageView flagFunc1,
      @NonNull ImageView flagFunc2, @NonNull ImageView flagFunc3, @NonNull ImageView flagFunc4,
      @NonNull ImageView flagFunc5, @NonNull ImageView flagFunc6, @NonNull ImageView flagIcon,
      @NonNull LayoutApplyCertBinding layoutApply, @NonNull ProgressBar pbProgress,
      @NonNull RoundConstraintLayout rlFunc1, @NonNull RoundConstraintLayout rlFunc2,
      @NonNull RoundConstraintLayout rlFunc4, @NonNull RoundConstraintLayout rlFunc5,
      @NonNull TextView tvApply, @NonNull RoundTextView tvClassName,
      @NonNull TextView tvClassValidity, @NonNull TextView tvCourseCount,
      @NonNull TextView tvFavoriteNum, @NonNull TextView tvPracticeProgress,
      @NonNull TextView tvShengyu, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvWrongNum) {
    // Stores references only; no view is changed, so building a binding has no visible effect on
    // screen.
    this.rootView = rootView;
    this.certTestRecord = certTestRecord;
    this.certWrong = certWrong;
    this.classEntrance = classEntrance;
    this.flagFunc1 = flagFunc1;
    this.flagFunc2 = flagFunc2;
    this.flagFunc3 = flagFunc3;
    this.flagFunc4 = flagFunc4;
    this.flagFunc5 = flagFunc5;
    this.flagFunc6 = flagFunc6;
    this.flagIcon = flagIcon;
    this.layoutApply = layoutApply;
    this.pbProgress = pbProgress;
    this.rlFunc1 = rlFunc1;
    this.rlFunc2 = rlFunc2;
    this.rlFunc4 = rlFunc4;
    this.rlFunc5 = rlFunc5;
    this.tvApply = tvApply;
    this.tvClassName = tvClassName;
    this.tvClassValidity = tvClassValidity;
    this.tvCourseCount = tvCourseCount;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvPracticeProgress = tvPracticeProgress;
    this.tvShengyu = tvShengyu;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvWrongNum = tvWrongNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, which is also the view inflate adds to the
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentObtainCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects.
    // When attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_obtain_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObtainCertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first failed lookup jumps past the constructor call to the throw, with id left on that
    // view. For example, if tvFavoriteNum is absent, twenty lookups succeed, the nested binding
    // has already been built and is dropped, and the exception names tvFavoriteNum.
    missingId: {
      id = R.id.certTestRecord;
      RoundConstraintLayout certTestRecord = rootView.findViewById(id);
      if (certTestRecord == null) {
        break missingId;
      }

      id = R.id.certWrong;
      RoundConstraintLayout certWrong = rootView.findViewById(id);
      if (certWrong == null) {
        break missingId;
      }

      id = R.id.classEntrance;
      RoundConstraintLayout classEntrance = rootView.findViewById(id);
      if (classEntrance == null) {
        break missingId;
      }

      // Resource ids here use snake_case (flag_func1, flag_icon) while the fields use camelCase;
      // renaming an id in the layout means renaming it here too.
      id = R.id.flag_func1;
      ImageView flagFunc1 = rootView.findViewById(id);
      if (flagFunc1 == null) {
        break missingId;
      }

      id = R.id.flag_func2;
      ImageView flagFunc2 = rootView.findViewById(id);
      if (flagFunc2 == null) {
        break missingId;
      }

      id = R.id.flag_func3;
      ImageView flagFunc3 = rootView.findViewById(id);
      if (flagFunc3 == null) {
        break missingId;
      }

      id = R.id.flag_func4;
      ImageView flagFunc4 = rootView.findViewById(id);
      if (flagFunc4 == null) {
        break missingId;
      }

      id = R.id.flag_func5;
      ImageView flagFunc5 = rootView.findViewById(id);
      if (flagFunc5 == null) {
        break missingId;
      }

      id = R.id.flag_func6;
      ImageView flagFunc6 = rootView.findViewById(id);
      if (flagFunc6 == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = rootView.findViewById(id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      // Fetched as a plain View since only its presence is checked here; its typed children are
      // resolved by LayoutApplyCertBinding.bind.
      View layoutApply = rootView.findViewById(id);
      if (layoutApply == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing this nested binding is
      // discarded along with everything else.
      LayoutApplyCertBinding binding_layoutApply = LayoutApplyCertBinding.bind(layoutApply);

      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      // The rlFunc lookups run in the order 1, 2, 4, 5; the order only decides which view is
      // reported when several are absent.
      id = R.id.rlFunc1;
      RoundConstraintLayout rlFunc1 = rootView.findViewById(id);
      if (rlFunc1 == null) {
        break missingId;
      }

      id = R.id.rlFunc2;
      RoundConstraintLayout rlFunc2 = rootView.findViewById(id);
      if (rlFunc2 == null) {
        break missingId;
      }

      id = R.id.rlFunc4;
      RoundConstraintLayout rlFunc4 = rootView.findViewById(id);
      if (rlFunc4 == null) {
        break missingId;
      }

      id = R.id.rlFunc5;
      RoundConstraintLayout rlFunc5 = rootView.findViewById(id);
      if (rlFunc5 == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      RoundTextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvClassValidity;
      TextView tvClassValidity = rootView.findViewById(id);
      if (tvClassValidity == null) {
        break missingId;
      }

      id = R.id.tvCourseCount;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tvFavoriteNum;
      TextView tvFavoriteNum = rootView.findViewById(id);
      if (tvFavoriteNum == null) {
        break missingId;
      }

      id = R.id.tvPracticeProgress;
      TextView tvPracticeProgress = rootView.findViewById(id);
      if (tvPracticeProgress == null) {
        break missingId;
      }

      id = R.id.tvShengyu;
      TextView tvShengyu = rootView.findViewById(id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tvWrongNum;
      TextView tvWrongNum = rootView.findViewById(id);
      if (tvWrongNum == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; if the layout's root changes type, this throws
      // ClassCastException even when every child is found.
      return new FragmentObtainCertBinding((FrameLayout) rootView, certTestRecord, certWrong,
          classEntrance, flagFunc1, flagFunc2, flagFunc3, flagFunc4, flagFunc5, flagFunc6, flagIcon,
          binding_layoutApply, pbProgress, rlFunc1, rlFunc2, rlFunc4, rlFunc5, tvApply, tvClassName,
          tvClassValidity, tvCourseCount, tvFavoriteNum, tvPracticeProgress, tvShengyu, tvTitle1,
          tvTitle2, tvTitle3, tvTitle5, tvTitle6, tvWrongNum);
    }
    // The name comes from the lookup that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
