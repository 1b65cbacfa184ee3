/*
 * Wraps the views of the activity_update_password layout: a confirm button and three text fields
 * for the old password and the new password entered twice. Inflating hands the root to bind. bind
 * looks up the four views by id and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPsw1;

  @NonNull
  public final EditText etNewPsw2;

  @NonNull
  public final EditText etOldPsw;

  public ActivityUpdatePasswordBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btnConfirm, @NonNull EditText etNewPsw1, @NonNull EditText etNewPsw2,
      @NonNull EditText etOldPsw) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.etNewPsw1 = etNewPsw1;
    this.etNewPsw2 = etNewPsw2;
    this.etOldPsw = etOldPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only below and only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up under the id confirm, not under an id matching its field name
      // btnConfirm. id is set before each lookup so the error path can report which view was
      // missing.
      id = R.id.confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNewPsw1;
      EditText etNewPsw1 = rootView.findViewById(id);
      if (etNewPsw1 == null) {
        break missingId;
      }

      id = R.id.etNewPsw2;
      EditText etNewPsw2 = rootView.findViewById(id);
      if (etNewPsw2 == null) {
        break missingId;
      }

      id = R.id.etOldPsw;
      EditText etOldPsw = rootView.findViewById(id);
      if (etOldPsw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws a
      // ClassCastException here.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, btnConfirm, etNewPsw1,
          etNewPsw2, etOldPsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
