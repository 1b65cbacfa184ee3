/*
 * View binding for the list-base layout. inflate builds the layout, and bind looks up the
 * RecyclerView, the SmartRefreshLayout and the toolbar, requiring all three before it wraps them
 * together with the root. bind casts the root to LinearLayout, so it accepts only a layout whose
 * root is one.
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
import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.safetrain.R;

public final class ActivityListBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final CompatToolbar toolbarListBase;

  public ActivityListBaseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull CompatToolbar toolbarListBase) {
    this.rootLayout = rootView;
    this.rvList = rvList;
    this.srlList = srlList;
    this.toolbarListBase = toolbarListBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so after a break, id names the first view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.toolbarListBase;
      CompatToolbar toolbarListBase = rootView.findViewById(id);
      if (toolbarListBase == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityListBaseBinding((LinearLayout) rootView, rvList, srlList,
          toolbarListBase);
    }
    // getResourceName turns the numeric id into its resource name for the message; a layout
    // without the toolbar, for example, reports the toolbarListBase id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
