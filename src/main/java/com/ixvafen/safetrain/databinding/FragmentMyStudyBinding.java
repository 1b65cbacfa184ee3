/*
 * Binds the fragment_my_study layout, whose LinearLayout root holds a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree without letting the inflater attach it, adds it to
 * the parent itself if asked, and then calls bind. bind finds both children by id in a fixed order
 * and returns a holder of final references, or throws NullPointerException naming the first
 * missing view.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.R;

public final class FragmentMyStudyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecentlyStudy;

  @NonNull
  public final SmartRefreshLayout srlRecentlyStudy;

  public FragmentMyStudyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecentlyStudy, @NonNull SmartRefreshLayout srlRecentlyStudy) {
    this.rootView = rootView;
    this.rvRecentlyStudy = rvRecentlyStudy;
    this.srlRecentlyStudy = srlRecentlyStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStudyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. For example, if the RecyclerView is found
    // but srlRecentlyStudy is not, id equals R.id.srlRecentlyStudy when the block is left, and the
    // message names that resource.
    missingId: {
      id = R.id.rvRecentlyStudy;
      RecyclerView rvRecentlyStudy = rootView.findViewById(id);
      if (rvRecentlyStudy == null) {
        break missingId;
      }

      id = R.id.srlRecentlyStudy;
      SmartRefreshLayout srlRecentlyStudy = rootView.findViewById(id);
      if (srlRecentlyStudy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyStudyBinding((LinearLayout) rootView, rvRecentlyStudy, srlRecentlyStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
