/*
 * Gives typed access to a tab strip and a ViewPager inside a LinearLayout root. The inflate
 * methods create the layout and hand its root to bind, which finds both views by id in that order
 * and throws NullPointerException naming the first missing one. The two views are not linked to
 * each other here.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvafen.safetrain.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabFavorites;

  @NonNull
  public final ViewPager vpFavorites;

  public ActivityFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabFavorites, @NonNull ViewPager vpFavorites) {
    this.rootView = rootView;
    this.tabFavorites = tabFavorites;
    this.vpFavorites = vpFavorites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, so bind always sees the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tabFavorites;
      SlidingTabLayout tabFavorites = rootView.findViewById(id);
      if (tabFavorites == null) {
        break missingId;
      }

      id = R.id.vpFavorites;
      ViewPager vpFavorites = rootView.findViewById(id);
      if (vpFavorites == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityFavoritesBinding((LinearLayout) rootView, tabFavorites, vpFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
