/*
 * Binds the function_page1 layout: a LinearLayout root with five TextViews for challenge,
 * simulated test, daily test, random test and wrong-answer collection. The one-argument inflate
 * uses no parent, and the three-argument one inflates and may attach. Both end in bind, which
 * resolves the five views by id or fails.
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

public final class FunctionPage1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvSimulateTest;

  @NonNull
  public final TextView tvTestEveryday;

  @NonNull
  public final TextView tvTestRandom;

  @NonNull
  public final TextView tvWrongCollect;

  public FunctionPage1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvChallenge,
      @NonNull TextView tvSimulateTest, @NonNull TextView tvTestEveryday,
      @NonNull TextView tvTestRandom, @NonNull TextView tvWrongCollect) {
    this.rootView = rootView;
    this.tvChallenge = tvChallenge;
    this.tvSimulateTest = tvSimulateTest;
    this.tvTestEveryday = tvTestEveryday;
    this.tvTestRandom = tvTestRandom;
    this.tvWrongCollect = tvWrongCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the view is added afterwards instead, so a true
    // flag with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.function_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionPage1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are absent the exception names only the
    // first one, with tv_challenge checked before tv_simulate_test and so on.
    missingId: {
      id = R.id.tv_challenge;
      TextView tvChallenge = rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_simulate_test;
      TextView tvSimulateTest = rootView.findViewById(id);
      if (tvSimulateTest == null) {
        break missingId;
      }

      id = R.id.tv_test_everyday;
      TextView tvTestEveryday = rootView.findViewById(id);
      if (tvTestEveryday == null) {
        break missingId;
      }

      id = R.id.tv_test_random;
      TextView tvTestRandom = rootView.findViewById(id);
      if (tvTestRandom == null) {
        break missingId;
      }

      id = R.id.tv_wrong_collect;
      TextView tvWrongCollect = rootView.findViewById(id);
      if (tvWrongCollect == null) {
        break missingId;
      }

      return new FunctionPage1Binding((LinearLayout) rootView, tvChallenge, tvSimulateTest,
          tvTestEveryday, tvTestRandom, tvWrongCollect);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
