/*
 * Wraps the view tree of the activity_question_detail layout, whose root is a LinearLayout, in an
 * object that holds direct references to ten named child views. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing tree to bind. Both paths end in bind,
 * which looks each child up by id and hands them all to the constructor. Every field is final and
 * set once, so a binding reflects the tree it was built from and is not refreshed if views are
 * later replaced.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ShapeableImageView imgHeader;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and six of them share the TextView type, so the order here must match
   * the call in bind; swapping two of them still compiles but wires the wrong views.
   */
  public ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ShapeableImageView imgHeader, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvTest, @NonNull TextView tvContent, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime,
      @NonNull TextView tvReplyUserName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.imgHeader = imgHeader;
    this.ivAdd = ivAdd;
    this.rvTest = rvTest;
    this.tvContent = tvContent;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyUserName = tvReplyUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the new root, and bind needs the new root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A missing view breaks out of this block with id still holding that view's id, which skips
    // the return and reaches the throw; lookups after it never run. For example, if tvReplyTime is
    // absent, the first seven lookups succeed and the message names tvReplyTime.
    missingId: {
      id = R.id.flAdd;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvTest;
      RecyclerView rvTest = rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvReplyTime;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tvReplyUserName;
      TextView tvReplyUserName = rootView.findViewById(id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, flAdd, imgHeader, ivAdd,
          rvTest, tvContent, tvNewsTitle, tvReplyContent, tvReplyTime, tvReplyUserName,
          tvUserName);
    }
    // getResourceName gives the package:type/entry form, so the message carries the readable id
    // name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
