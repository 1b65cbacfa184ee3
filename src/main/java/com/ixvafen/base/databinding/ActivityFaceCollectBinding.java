/*
 * Holds typed references to the eight views of the face-collection layout so callers can reach
 * them without repeated lookups. inflate builds R.layout.activity_face_collect and hands its root
 * to bind. bind finds each view by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.ixvafen.base.databinding;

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
import com.ixvafen.base.R;
import com.ixvafen.base.widget.CompatToolbar;

public final class ActivityFaceCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton click;

  @NonNull
  public final MaterialButton confirm;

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
   * Takes views that are already resolved and checks none of them, so any caller other than bind
   * must pass matching, non-null views.
   */
  public ActivityFaceCollectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton click, @NonNull MaterialButton confirm, @NonNull ImageView face1,
      @NonNull ImageView face2, @NonNull ImageView face3, @NonNull ImageView image,
      @NonNull PreviewView previewView, @NonNull CompatToolbar toolbar) {
    this.rootView = rootView;
    this.click = click;
    this.confirm = confirm;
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

  @NonNull
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand afterwards, so parent only supplies
    // layout parameters here. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_face_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the failing id. For example, if R.id.face_2 is absent, face1 is found, id becomes
    // R.id.face_2, the break fires and the exception names that resource.
    missingId: {
      id = R.id.click;
      MaterialButton click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = rootView.findViewById(id);
      if (confirm == null) {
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

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityFaceCollectBinding((LinearLayout) rootView, click, confirm, face1, face2,
          face3, image, previewView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
