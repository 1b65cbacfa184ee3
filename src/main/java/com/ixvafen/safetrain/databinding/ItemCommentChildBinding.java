/*
 * Holds the like-count and reply TextViews of item_comment_child, passed in by a subclass
 * constructor, plus the CommentInfo the row shows. The subclass implements setComment to store the
 * comment and request a rebind. getComment returns the last stored value, which may be null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.safetrain.bean.CommentInfo;

/**
 * Data-binding base of item_comment_child: one reply under a comment.
 */
public abstract class ItemCommentChildBinding extends ViewDataBinding {
  /**
   * Exposed so code outside the binding can reach the view directly, for example to set text or
   * attach a click listener.
   */
  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReply;

  /**
   * Set through the subclass's setComment; null until a comment is bound.
   */
  @Bindable
  protected CommentInfo comment;

  protected ItemCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLikeCount,
      TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLikeCount = tvLikeCount;
    this.tvReply = tvReply;
  }

  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    return comment;
  }
}
