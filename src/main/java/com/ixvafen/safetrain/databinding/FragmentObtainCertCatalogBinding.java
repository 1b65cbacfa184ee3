/*
 * Binds the fragment_obtain_cert_catalog layout, a LinearLayout root holding a progress bar, a
 * RecyclerView and two text views, to four final fields. Only the three-argument inflate is
 * offered. It builds the tree detached, optionally adds it to parent, and hands the root to bind,
 * which looks up the four children in order and throws on the first absent one.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;

public final class FragmentObtainCertCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final TextView tvClassValidity;

  @NonNull
  public final TextView tvRemain;

  public FragmentObtainCertCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvCatalog,
      @NonNull TextView tvClassValidity, @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.rvCatalog = rvCatalog;
    this.tvClassValidity = tvClassValidity;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObtainCertCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_obtain_cert_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObtainCertCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rv_catalog is absent, id still holds R.id.rv_catalog, the last two lookups are skipped,
    // and the message names that id.
    missingId: {
      id = R.id.pbProgress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_catalog;
      RecyclerView rvCatalog = rootView.findViewById(id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.tvClassValidity;
      TextView tvClassValidity = rootView.findViewById(id);
      if (tvClassValidity == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to the layout's root type; the four children may
      // sit at any depth, since findViewById searches the whole subtree.
      return new FragmentObtainCertCatalogBinding((LinearLayout) rootView, pbProgress, rvCatalog,
          tvClassValidity, tvRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
