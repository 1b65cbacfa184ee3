/*
 * Declares the row binding for a message summary: an icon, a title, a time, a main title and an
 * unread-count badge, together with the bound MessageSummary. The concrete subclass implements
 * setMessage to update the row, while getMessage returns the stored field.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.bean.MessageSummary;

public abstract class ItemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final RoundTextView tvCount;

  /**
   * Holds the summary last passed to setMessage. It may be null, and it is read during each
   * binding pass.
   */
  @Bindable
  public MessageSummary mMessage;

  public ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsg, TextView tvTitle, TextView tvTime, TextView tvMainTitle,
      RoundTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvMainTitle = tvMainTitle;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the summary and arrange for the title, main title and badge to be
   * refreshed.
   */
  public abstract void setMessage(@Nullable MessageSummary message);

  @Nullable
  public MessageSummary getMessage() {
    return mMessage;
  }
}
