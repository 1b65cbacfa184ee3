/*
 * Declares the views of a top-level comment row that calling code reaches directly: the avatar,
 * the nested RecyclerView, the name and the time. The subclass constructor hands them in once, and
 * they stay final after that. The bound CommentInfo lives in comment, which is marked @Bindable.
 * Storing a new bean and refreshing the views is left to the subclass through setComment.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.bean.CommentInfo;

/**
 * Data-binding base of item_comment_main: one top-level comment with its replies.
 */
public abstract class ItemCommentMainBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CommentInfo comment;

  protected ItemCommentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar,
      RecyclerView rvReply,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvReply = rvReply;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    return comment;
  }
}
