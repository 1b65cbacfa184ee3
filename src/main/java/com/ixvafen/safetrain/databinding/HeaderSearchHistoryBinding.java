/*
 * Wraps a search-history header that is already inflated. bind requires a LinearLayout root
 * containing a clear TextView, and throws NullPointerException naming tv_clear when it is missing.
 * No inflate method is offered, so callers inflate the view themselves.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;

public final class HeaderSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClear;

  public HeaderSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The root is cast, so a root of any other type throws ClassCastException.
      return new HeaderSearchHistoryBinding((LinearLayout) rootView, tvClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
