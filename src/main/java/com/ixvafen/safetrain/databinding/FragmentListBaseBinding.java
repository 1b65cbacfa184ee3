/*
 * Gives direct access to the views of the fragment_list_base layout: a SmartRefreshLayout at the
 * root that wraps a RecyclerView. Both inflate methods build the view tree and pass its root to
 * bind, which looks up the list by id and wraps the root into an instance, or throws if the list
 * is absent.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.R;

public final class FragmentListBaseBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final SmartRefreshLayout srlBaseRefresh;

  public FragmentListBaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvBaseList, @NonNull SmartRefreshLayout srlBaseRefresh) {
    this.rootView = rootView;
    this.rvBaseList = rvBaseList;
    this.srlBaseRefresh = srlBaseRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // the flag below, so a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it looked for, so the
    // code after the block can name the missing view.
    missingId: {
      id = R.id.rvBaseList;
      RecyclerView rvBaseList = rootView.findViewById(id);
      if (rvBaseList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout srlBaseRefresh = (SmartRefreshLayout) rootView;
      // The cast above throws ClassCastException if the layout root is some other type. Once it
      // passes, rootView and srlBaseRefresh hold the same object.
      return new FragmentListBaseBinding((SmartRefreshLayout) rootView, rvBaseList,
          srlBaseRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
