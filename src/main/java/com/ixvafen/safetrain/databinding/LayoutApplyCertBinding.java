/*
 * View binding for the sign-up invitation layout. inflate creates the view tree, and bind looks up
 * the one button, btApply, by id and wraps it together with the root LinearLayout.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

/**
 * Holds the views of layout_apply_cert (the sign-up invitation), each found once by id.
 */
public final class LayoutApplyCertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btApply;

  private LayoutApplyCertBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btApply) {
    this.rootView = rootView;
    this.btApply = btApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_apply_cert, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyCertBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out when a view is missing, so the error path below is written
    // once for any absent view.
    missingId: {
      id = R.id.btApply;
      RoundTextView btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutApplyCertBinding((LinearLayout) rootView, btApply);
    }
    // getResourceName gives the full name of the id, with package, type and entry, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
