/*
 * Declares the row binding for a news or notice item: a shaped image, a publisher view, a title
 * view, a time view and the bound NoticeData. The concrete subclass implements setNotice to
 * refresh these views, while getNotice returns the stored field.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.bean.NoticeData;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivNotice;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the notice last passed to setNotice. It may be null, and it is read during each binding
   * pass.
   */
  @Bindable
  public NoticeData mNotice;

  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivNotice, TextView tvPublisher, TextView tvNoticeTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotice = ivNotice;
    this.tvPublisher = tvPublisher;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the notice and arrange for the image and the three texts to be
   * refreshed.
   */
  public abstract void setNotice(@Nullable NoticeData notice);

  @Nullable
  public NoticeData getNotice() {
    return mNotice;
  }
}
