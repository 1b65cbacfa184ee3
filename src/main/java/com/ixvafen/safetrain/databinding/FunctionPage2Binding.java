/*
 * Binds the function_page2 layout, a LinearLayout root with a history-score TextView. inflate
 * builds the tree, and bind looks up the TextView, throwing NullPointerException with its resource
 * name if it is absent.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;

public final class FunctionPage2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryScore;

  public FunctionPage2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryScore) {
    this.rootView = rootView;
    this.tvHistoryScore = tvHistoryScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView only on request means a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.function_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionPage2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_history_score;
      TextView tvHistoryScore = rootView.findViewById(id);
      if (tvHistoryScore == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FunctionPage2Binding((LinearLayout) rootView, tvHistoryScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
