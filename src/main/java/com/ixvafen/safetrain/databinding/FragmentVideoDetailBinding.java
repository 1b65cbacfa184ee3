/*
 * Binds a layout whose root is a ConstraintLayout holding a sliding tab strip and a ViewPager.
 * inflate builds the view tree and passes it to bind. bind finds both children by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabVideoDetail;

  @NonNull
  public final ViewPager vpVideoDetail;

  public FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabVideoDetail, @NonNull ViewPager vpVideoDetail) {
    this.rootView = rootView;
    this.tabVideoDetail = tabVideoDetail;
    this.vpVideoDetail = vpVideoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the view by hand only when asked. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing id; a
    // root that lacks vpVideoDetail therefore reports that name.
    missingId: {
      id = R.id.tabVideoDetail;
      SlidingTabLayout tabVideoDetail = rootView.findViewById(id);
      if (tabVideoDetail == null) {
        break missingId;
      }

      id = R.id.vpVideoDetail;
      ViewPager vpVideoDetail = rootView.findViewById(id);
      if (vpVideoDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentVideoDetailBinding((ConstraintLayout) rootView, tabVideoDetail,
          vpVideoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
