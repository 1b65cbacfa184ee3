/*
 * Gives typed, non-null access to the views of the registration layout. The two inflate overloads
 * build the view tree from that layout and hand its root to bind. bind finds the root's ten views
 * by id, each one a descendant of the root, and holds them in final fields: six text inputs, the
 * submit button, a toolbar and a countdown view. If any lookup returns null, no binding is created
 * and an exception names the missing id instead.
 */
package com.ixvafen.smartschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.CountDownTextView;
import com.ixvafen.smartschool.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText repeatPasswordInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final EditText inviteCodeInput;

  @NonNull
  public final CountDownTextView codeCountDown;

  @NonNull
  public final EditText extraInput;

  /**
   * Assigns each argument to its field without null checks, so a binding built directly skips the
   * lookups and guarantees that bind performs.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText phoneInput,
      @NonNull EditText passwordInput, @NonNull EditText repeatPasswordInput,
      @NonNull EditText nameInput, @NonNull EditText codeInput, @NonNull Button submitButton,
      @NonNull CompatToolbar toolbar, @NonNull EditText inviteCodeInput,
      @NonNull CountDownTextView codeCountDown, @NonNull EditText extraInput) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.repeatPasswordInput = repeatPasswordInput;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.inviteCodeInput = inviteCodeInput;
    this.codeCountDown = codeCountDown;
    this.extraInput = extraInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView call below does the attaching,
    // so the returned root is the layout's own root view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides which id is reported when several views are missing. For example, if
    // nameInput and extraInput are both absent, the break happens at nameInput and extraInput is
    // never searched.
    missingId: {
      id = R.id.phoneInput;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = (EditText) rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.repeatPasswordInput;
      EditText repeatPasswordInput = (EditText) rootView.findViewById(id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = (EditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = (Button) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view found under this id that is not a CompatToolbar fails the cast with a
      // ClassCastException, not the missing-view error.
      CompatToolbar toolbar = (CompatToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inviteCodeInput;
      EditText inviteCodeInput = (EditText) rootView.findViewById(id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.codeCountDown;
      // The same cast rule applies here: the view under this id must be a CountDownTextView.
      CountDownTextView codeCountDown = (CountDownTextView) rootView.findViewById(id);
      if (codeCountDown == null) {
        break missingId;
      }

      id = R.id.extraInput;
      EditText extraInput = (EditText) rootView.findViewById(id);
      if (extraInput == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, since the cast here would fail
      // otherwise.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, phoneInput, passwordInput,
          repeatPasswordInput, nameInput, codeInput, submitButton, toolbar, inviteCodeInput,
          codeCountDown, extraInput);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here, such
    // as package:id/codeInput, is that of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
