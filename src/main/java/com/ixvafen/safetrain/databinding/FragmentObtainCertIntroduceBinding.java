/*
 * Wraps the certificate course introduction, whose root is a NestedScrollView, and finds its three
 * TextViews once in bind. inflate builds the layout and hands its root to bind. bind either
 * returns a holder with every view found or throws, naming the first id it could not find. Unlike
 * the data-binding classes here, it has no variables or expressions, so the fragment sets the text
 * itself.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.ixvafen.safetrain.R;

/**
 * Holds the views of fragment_obtain_cert_introduce, each found once by id.
 */
public final class FragmentObtainCertIntroduceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassIntro;

  @NonNull
  public final TextView tvClassName;

  private FragmentObtainCertIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvClassCount, @NonNull TextView tvClassIntro, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.tvClassCount = tvClassCount;
    this.tvClassIntro = tvClassIntro;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObtainCertIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObtainCertIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added by hand, so the returned root is always the
    // layout's own NestedScrollView. attachToParent = true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_obtain_cert_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObtainCertIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.tvClassCount;
      TextView tvClassCount = rootView.findViewById(id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tvClassIntro;
      TextView tvClassIntro = rootView.findViewById(id);
      if (tvClassIntro == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs the layout's root to be a
      // NestedScrollView.
      return new FragmentObtainCertIntroduceBinding((NestedScrollView) rootView, tvClassCount, tvClassIntro, tvClassName);
    }
    // getResourceName gives the full name, package:type/entry, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
