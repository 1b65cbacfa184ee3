/*
 * Gives typed access to seven views under a LinearLayout root: a MaterialButton, four image views,
 * a CameraX PreviewView and a toolbar. Inflation always goes through bind, which looks up each
 * view by id, stops at the first absent one and throws NullPointerException naming it; the binding
 * is built only when all seven are found. The PreviewView is only referenced here; nothing in this
 * class starts a camera.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.safetrain.R;

public final class ActivityFaceIdentifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton click;

  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CompatToolbar toolbar;

  /**
   * Views are stored as passed; the constructor itself performs no null or type checks.
   */
  public ActivityFaceIdentifyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton click, @NonNull ImageView face1, @NonNull ImageView face2,
      @NonNull ImageView face3, @NonNull ImageView image, @NonNull PreviewView previewView,
      @NonNull CompatToolbar toolbar) {
    this.rootView = rootView;
    this.click = click;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.image = image;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is detached and the caller
   * must add it to a hierarchy, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own top view,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_face_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceIdentifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in declaration order, so when both face_2 and toolbar are absent the exception
      // names face_2.
      id = R.id.click;
      MaterialButton click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.face_1;
      ImageView face1 = rootView.findViewById(id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face_2;
      ImageView face2 = rootView.findViewById(id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face_3;
      ImageView face3 = rootView.findViewById(id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CompatToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout throws ClassCastException if rootView is a different
      // view type.
      return new ActivityFaceIdentifyBinding((LinearLayout) rootView, click, face1, face2,
          face3, image, previewView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
