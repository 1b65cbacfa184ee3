/*
 * Holds typed references to the views of the personal info layout used during login: a next button
 * and eight InfoItem rows, for name, ID card, education, company, main and sub department, post
 * and entry time. inflate creates the layout and then calls bind, which can also be used on an
 * existing tree. bind resolves nine ids in a fixed order and throws on the first missing one, so
 * every field of a returned instance is non-null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.widget.InfoItem;

public final class ActivityPersonalinfoForLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final InfoItem companyInfo;

  @NonNull
  public final InfoItem eduInfo;

  @NonNull
  public final InfoItem entryTimeInfo;

  @NonNull
  public final InfoItem idCardInfo;

  @NonNull
  public final InfoItem mainDeptInfo;

  @NonNull
  public final InfoItem nameInfo;

  @NonNull
  public final InfoItem postInfo;

  @NonNull
  public final InfoItem subDeptInfo;

  /**
   * The parameters are in the same order as the fields, and bind passes its lookups in this order.
   */
  public ActivityPersonalinfoForLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull InfoItem companyInfo, @NonNull InfoItem eduInfo,
      @NonNull InfoItem entryTimeInfo, @NonNull InfoItem idCardInfo, @NonNull InfoItem mainDeptInfo,
      @NonNull InfoItem nameInfo, @NonNull InfoItem postInfo, @NonNull InfoItem subDeptInfo) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.companyInfo = companyInfo;
    this.eduInfo = eduInfo;
    this.entryTimeInfo = entryTimeInfo;
    this.idCardInfo = idCardInfo;
    this.mainDeptInfo = mainDeptInfo;
    this.nameInfo = nameInfo;
    this.postInfo = postInfo;
    this.subDeptInfo = subDeptInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinfoForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinfoForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the inflated root instead of the
    // parent. The parent still provides layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_personalinfo_for_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinfoForLoginBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips straight to the error path
    // after it.
    missingId: {
      // Views are looked up in this order. When several are missing, only the first one checked is
      // reported; for example, if btNext and infoEdu are both absent, btNext is reported.
      id = R.id.btNext;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.infoCompany;
      InfoItem companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.infoEdu;
      InfoItem eduInfo = rootView.findViewById(id);
      if (eduInfo == null) {
        break missingId;
      }

      id = R.id.infoEntryTime;
      InfoItem entryTimeInfo = rootView.findViewById(id);
      if (entryTimeInfo == null) {
        break missingId;
      }

      id = R.id.infoIDCard;
      InfoItem idCardInfo = rootView.findViewById(id);
      if (idCardInfo == null) {
        break missingId;
      }

      id = R.id.infoMainDept;
      InfoItem mainDeptInfo = rootView.findViewById(id);
      if (mainDeptInfo == null) {
        break missingId;
      }

      id = R.id.infoName;
      InfoItem nameInfo = rootView.findViewById(id);
      if (nameInfo == null) {
        break missingId;
      }

      id = R.id.infoPost;
      InfoItem postInfo = rootView.findViewById(id);
      if (postInfo == null) {
        break missingId;
      }

      id = R.id.infoSubDept;
      InfoItem subDeptInfo = rootView.findViewById(id);
      if (subDeptInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups have found a view.
      return new ActivityPersonalinfoForLoginBinding((LinearLayout) rootView, nextButton,
          companyInfo, eduInfo, entryTimeInfo, idCardInfo, mainDeptInfo, nameInfo, postInfo,
          subDeptInfo);
    }
    // id still holds the id of the lookup that failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
