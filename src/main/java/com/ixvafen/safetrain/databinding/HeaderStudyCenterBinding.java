/*
 * Binds the study-center header: a LinearLayout root with five rlCenterN containers, five
 * tvcenterN labels, six test-related TextViews, plus tvMyTest and tvMyTrain. inflate loads
 * header_study_center, may attach it, and hands the root to bind. bind looks up all eighteen views
 * by id in a fixed order and builds the binding only when every one is found. Sixteen of these ids
 * are also the ones FragmentTraintestBindingImpl maps; only tvMyTest and tvMyTrain are not.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;

public final class HeaderStudyCenterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot after being cast from the view handed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCenter1;

  @NonNull
  public final RelativeLayout rlCenter2;

  @NonNull
  public final RelativeLayout rlCenter3;

  @NonNull
  public final RelativeLayout rlCenter4;

  @NonNull
  public final RelativeLayout rlCenter5;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvHistoryScore;

  @NonNull
  public final TextView tvMyTest;

  @NonNull
  public final TextView tvMyTrain;

  @NonNull
  public final TextView tvSimulateTest;

  @NonNull
  public final TextView tvTestEveryday;

  @NonNull
  public final TextView tvTestRandom;

  @NonNull
  public final TextView tvWrongCollect;

  /**
   * The tvCenterN fields use camel case but are looked up under lowercase ids such as
   * R.id.tvcenter1.
   */
  @NonNull
  public final TextView tvCenter1;

  @NonNull
  public final TextView tvCenter2;

  @NonNull
  public final TextView tvCenter3;

  @NonNull
  public final TextView tvCenter4;

  @NonNull
  public final TextView tvCenter5;

  /**
   * Arguments are positional and follow the order in which bind finds the views, so swapping two
   * arguments of the same type still compiles but binds the wrong views.
   */
  public HeaderStudyCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCenter1, @NonNull RelativeLayout rlCenter2,
      @NonNull RelativeLayout rlCenter3, @NonNull RelativeLayout rlCenter4,
      @NonNull RelativeLayout rlCenter5, @NonNull TextView tvChallenge,
      @NonNull TextView tvHistoryScore, @NonNull TextView tvMyTest, @NonNull TextView tvMyTrain,
      @NonNull TextView tvSimulateTest, @NonNull TextView tvTestEveryday,
      @NonNull TextView tvTestRandom, @NonNull TextView tvWrongCollect,
      @NonNull TextView tvCenter1, @NonNull TextView tvCenter2, @NonNull TextView tvCenter3,
      @NonNull TextView tvCenter4, @NonNull TextView tvCenter5) {
    this.rootView = rootView;
    this.rlCenter1 = rlCenter1;
    this.rlCenter2 = rlCenter2;
    this.rlCenter3 = rlCenter3;
    this.rlCenter4 = rlCenter4;
    this.rlCenter5 = rlCenter5;
    this.tvChallenge = tvChallenge;
    this.tvHistoryScore = tvHistoryScore;
    this.tvMyTest = tvMyTest;
    this.tvMyTrain = tvMyTrain;
    this.tvSimulateTest = tvSimulateTest;
    this.tvTestEveryday = tvTestEveryday;
    this.tvTestRandom = tvTestRandom;
    this.tvWrongCollect = tvWrongCollect;
    this.tvCenter1 = tvCenter1;
    this.tvCenter2 = tvCenter2;
    this.tvCenter3 = tvCenter3;
    this.tvCenter4 = tvCenter4;
    this.tvCenter5 = tvCenter5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when attachToParent is true; true with a
    // null parent throws NullPointerException. Unlike the other bindings here, there is no
    // one-argument overload.
    View root = inflater.inflate(R.layout.header_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudyCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the missing view's id
    // there for the message below.
    missingId: {
      id = R.id.rlCenter1;
      RelativeLayout rlCenter1 = rootView.findViewById(id);
      if (rlCenter1 == null) {
        break missingId;
      }

      id = R.id.rlCenter2;
      RelativeLayout rlCenter2 = rootView.findViewById(id);
      if (rlCenter2 == null) {
        break missingId;
      }

      id = R.id.rlCenter3;
      RelativeLayout rlCenter3 = rootView.findViewById(id);
      if (rlCenter3 == null) {
        break missingId;
      }

      id = R.id.rlCenter4;
      RelativeLayout rlCenter4 = rootView.findViewById(id);
      if (rlCenter4 == null) {
        break missingId;
      }

      id = R.id.rlCenter5;
      RelativeLayout rlCenter5 = rootView.findViewById(id);
      if (rlCenter5 == null) {
        break missingId;
      }

      // The id style changes here: tv_challenge and tv_history_score use snake case while tvMyTest
      // and tvMyTrain use camel case, so copy the exact id name when adding a view.
      id = R.id.tv_challenge;
      TextView tvChallenge = rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tv_history_score;
      TextView tvHistoryScore = rootView.findViewById(id);
      if (tvHistoryScore == null) {
        break missingId;
      }

      id = R.id.tvMyTest;
      TextView tvMyTest = rootView.findViewById(id);
      if (tvMyTest == null) {
        break missingId;
      }

      id = R.id.tvMyTrain;
      TextView tvMyTrain = rootView.findViewById(id);
      if (tvMyTrain == null) {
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

      // If every view up to tv_wrong_collect is present but tvcenter1 is not, the exception names
      // tvcenter1 even when tvcenter2 to tvcenter5 are also absent, because the search stops at
      // the first gap.
      id = R.id.tvcenter1;
      TextView tvCenter1 = rootView.findViewById(id);
      if (tvCenter1 == null) {
        break missingId;
      }

      id = R.id.tvcenter2;
      TextView tvCenter2 = rootView.findViewById(id);
      if (tvCenter2 == null) {
        break missingId;
      }

      id = R.id.tvcenter3;
      TextView tvCenter3 = rootView.findViewById(id);
      if (tvCenter3 == null) {
        break missingId;
      }

      id = R.id.tvcenter4;
      TextView tvCenter4 = rootView.findViewById(id);
      if (tvCenter4 == null) {
        break missingId;
      }

      id = R.id.tvcenter5;
      TextView tvCenter5 = rootView.findViewById(id);
      if (tvCenter5 == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the header's root is another
      // view type.
      return new HeaderStudyCenterBinding((LinearLayout) rootView, rlCenter1, rlCenter2, rlCenter3,
          rlCenter4, rlCenter5, tvChallenge, tvHistoryScore, tvMyTest, tvMyTrain, tvSimulateTest,
          tvTestEveryday, tvTestRandom, tvWrongCollect, tvCenter1, tvCenter2, tvCenter3, tvCenter4,
          tvCenter5);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
