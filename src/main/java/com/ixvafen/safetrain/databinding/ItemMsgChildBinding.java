/*
 * Declares the row binding for a single message: an icon, a content view, a time view, a title
 * view and the bound MessageBean. The concrete subclass implements setMessage, while getMessage
 * returns the stored field.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.MessageBean;

public abstract class ItemMsgChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bean last given to setMessage, and it may be null.
   */
  @Bindable
  public MessageBean mMessage;

  public ItemMsgChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgIcon, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgIcon = ivMsgIcon;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide what storing a new bean does to the row.
   */
  public abstract void setMessage(@Nullable MessageBean message);

  @Nullable
  public MessageBean getMessage() {
    return mMessage;
  }
}
