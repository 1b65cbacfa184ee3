/*
 * Binding for a permissions item whose layout is a single TextView, so root and rootView both
 * refer to that same view. inflate builds the layout and hands it to bind, which does no id
 * lookups.
 */
package com.ixvafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView rootView;

  public PermissionsItemBinding(@NonNull TextView root, @NonNull TextView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is added by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // An explicit null check, so a null root fails with a message naming rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields; a root that is not a TextView makes the cast throw
    // ClassCastException.
    return new PermissionsItemBinding((TextView) rootView, (TextView) rootView);
  }
}
