/*
 * Binds fragment_study_center: a ConstraintLayout root holding a SlidingTabLayout and a ViewPager.
 * Callers either inflate, which builds the tree and then binds it, or bind an existing root. Both
 * paths end in bind, which finds the two children by id and throws NullPointerException naming the
 * first one that is missing.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvafen.safetrain.R;

public final class FragmentStudyCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabStudyCenter;

  @NonNull
  public final ViewPager vpStudyCenter;

  public FragmentStudyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabStudyCenter, @NonNull ViewPager vpStudyCenter) {
    this.rootView = rootView;
    this.tabStudyCenter = tabStudyCenter;
    this.vpStudyCenter = vpStudyCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater. A true flag
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCenterBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is looked up before the pager, so if both are absent the error names
    // tabStudyCenter.
    missingId: {
      id = R.id.tabStudyCenter;
      SlidingTabLayout tabStudyCenter = rootView.findViewById(id);
      if (tabStudyCenter == null) {
        break missingId;
      }

      id = R.id.vpStudyCenter;
      ViewPager vpStudyCenter = rootView.findViewById(id);
      if (vpStudyCenter == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStudyCenterBinding((ConstraintLayout) rootView, tabStudyCenter,
          vpStudyCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its resource name, so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
