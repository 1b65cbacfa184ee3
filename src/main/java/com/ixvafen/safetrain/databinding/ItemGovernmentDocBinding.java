/*
 * Declares the government-notice row binding. It has no view fields of its own and holds the
 * bindable NoticeData that the subclass's setNotice stores; getNotice returns the last value
 * stored, possibly null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.NoticeData;

public abstract class ItemGovernmentDocBinding extends ViewDataBinding {

    @Bindable
    protected NoticeData notice;

    public ItemGovernmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNotice(@Nullable NoticeData notice);

  @Nullable
  public NoticeData getNotice() {
    return notice;
  }
}
