/*
 * View binding for the apply-certificate screen: inflate loads the layout, and bind looks up each
 * required child by id in a fixed order and stores it in a final field, throwing if any is absent.
 * Callers use the static inflate or bind methods rather than the constructor, which does no
 * checking, and reach the screen through getRoot.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class ActivityApplyCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText agencyName;

  @NonNull
  public final RoundTextView btApply;

  @NonNull
  public final EditText etEnterprise;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final LinearLayout llFormInput;

  @NonNull
  public final RoundLinearLayout llHoldProject;

  @NonNull
  public final TextView tvHoldProject;

  @NonNull
  public final TextView tvIndustryType;

  @NonNull
  public final TextView tvTrainType;

  @NonNull
  public final TextView tvType;

  /**
   * Takes views that are already resolved; bind is the path that guarantees none of them is null.
   */
  public ActivityApplyCertificateBinding(@NonNull LinearLayout root, @NonNull EditText agencyName,
      @NonNull RoundTextView btApply, @NonNull EditText etEnterprise, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPosition, @NonNull LinearLayout llFormInput,
      @NonNull RoundLinearLayout llHoldProject, @NonNull TextView tvHoldProject,
      @NonNull TextView tvIndustryType, @NonNull TextView tvTrainType, @NonNull TextView tvType) {
    this.root = root;
    this.agencyName = agencyName;
    this.btApply = btApply;
    this.etEnterprise = etEnterprise;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.llFormInput = llFormInput;
    this.llHoldProject = llHoldProject;
    this.tvHoldProject = tvHoldProject;
    this.tvIndustryType = tvIndustryType;
    this.tvTrainType = tvTrainType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityApplyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation and is added afterwards only when asked, so
    // attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCertificateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any lookup that comes back null breaks out of this labelled block, skipping the constructor
    // call and falling through to the error path with id still set to the view that was missing.
    missingId: {
      id = R.id.agencyName;
      EditText agencyName = rootView.findViewById(id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.btApply;
      // The cast is implicit in the generic findViewById, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      RoundTextView btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.etEnterprise;
      EditText etEnterprise = rootView.findViewById(id);
      if (etEnterprise == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPosition;
      EditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.llFormInput;
      LinearLayout llFormInput = rootView.findViewById(id);
      if (llFormInput == null) {
        break missingId;
      }

      id = R.id.llHoldProject;
      RoundLinearLayout llHoldProject = rootView.findViewById(id);
      if (llHoldProject == null) {
        break missingId;
      }

      id = R.id.tvHoldProject;
      TextView tvHoldProject = rootView.findViewById(id);
      if (tvHoldProject == null) {
        break missingId;
      }

      id = R.id.tvIndustryType;
      TextView tvIndustryType = rootView.findViewById(id);
      if (tvIndustryType == null) {
        break missingId;
      }

      id = R.id.tvTrainType;
      TextView tvTrainType = rootView.findViewById(id);
      if (tvTrainType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout, so binding any other kind of root fails with
      // a ClassCastException.
      return new ActivityApplyCertificateBinding((LinearLayout) rootView, agencyName, btApply,
          etEnterprise, etName, etPhone, etPosition, llFormInput, llHoldProject, tvHoldProject,
          tvIndustryType, tvTrainType, tvType);
    }
    // Turns the failing numeric id into its full resource name so the exception names the absent
    // view, for instance the tvType entry if that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
