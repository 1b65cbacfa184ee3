/*
 * Holds direct references to the settings screen's views. inflate loads the actvity_setting layout
 * and hands its root to bind. bind looks up six required child views by ID and builds the binding,
 * and getRoot returns the LinearLayout root. Callers either call an inflate overload or pass an
 * already inflated view to bind. In every path a missing child view ends in an exception rather
 * than a binding with null fields.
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

import com.ixvafen.base.widget.SettingItem;
import com.ixvafen.safetrain.R;

public final class ActvitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItem siAboutUs;

  @NonNull
  public final SettingItem siChangePsw;

  @NonNull
  public final SettingItem siClearCache;

  @NonNull
  public final SettingItem siFeedBack;

  @NonNull
  public final SettingItem tvLogOff;

  @NonNull
  public final TextView tvLogout;

  public ActvitySettingBinding(@NonNull LinearLayout rootView, @NonNull SettingItem siAboutUs,
      @NonNull SettingItem siChangePsw, @NonNull SettingItem siClearCache,
      @NonNull SettingItem siFeedBack, @NonNull SettingItem tvLogOff,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.siAboutUs = siAboutUs;
    this.siChangePsw = siChangePsw;
    this.siClearCache = siClearCache;
    this.siFeedBack = siFeedBack;
    this.tvLogOff = tvLogOff;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attaching happens separately below only when
    // requested, so the view is added to the parent once.
    View root = inflater.inflate(R.layout.actvity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitySettingBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up, so when a lookup fails the code after the block
    // can report that exact view.
    int id;
    // Each failed lookup breaks out of this block, and only a full set of six views reaches the
    // return. For example, if siClearCache is absent, id still holds R.id.siClearCache and the
    // exception message names it.
    missingId: {
      id = R.id.siAboutUs;
      SettingItem siAboutUs = rootView.findViewById(id);
      if (siAboutUs == null) {
        break missingId;
      }

      id = R.id.siChangePsw;
      SettingItem siChangePsw = rootView.findViewById(id);
      if (siChangePsw == null) {
        break missingId;
      }

      id = R.id.siClearCache;
      SettingItem siClearCache = rootView.findViewById(id);
      if (siClearCache == null) {
        break missingId;
      }

      id = R.id.siFeedBack;
      SettingItem siFeedBack = rootView.findViewById(id);
      if (siFeedBack == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      SettingItem tvLogOff = rootView.findViewById(id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActvitySettingBinding((LinearLayout) rootView, siAboutUs, siChangePsw,
          siClearCache, siFeedBack, tvLogOff, tvLogout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
