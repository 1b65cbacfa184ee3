/*
 * Base for a category row binding. It holds the bindable HistoryScoreInfo in mHistoryScoreInfo,
 * which getHistoryScoreInfo returns, and leaves setHistoryScoreInfo abstract for the concrete
 * binding to store the item and request a rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.HistoryScoreInfo;

public abstract class ItemScoreHistoryCategaryBinding extends ViewDataBinding {

    @Bindable
    public HistoryScoreInfo mHistoryScoreInfo;

    public ItemScoreHistoryCategaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHistoryScoreInfo(@Nullable HistoryScoreInfo HistoryScoreInfo);

  @Nullable
  public HistoryScoreInfo getHistoryScoreInfo() {
    return mHistoryScoreInfo;
  }
}
