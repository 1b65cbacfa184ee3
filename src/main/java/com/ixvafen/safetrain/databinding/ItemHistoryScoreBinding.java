/*
 * Declares the history-score row binding: it holds the exam-name view that the subclass supplies
 * and a bindable HistoryScoreInfo that the subclass's setScoreInfo stores before rebinding.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.HistoryScoreInfo;

public abstract class ItemHistoryScoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView examNameView;

    @Bindable
    protected HistoryScoreInfo scoreInfo;

    public ItemHistoryScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView examNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the id-mapped slot 3 here; the binding pass itself never writes to
        // this view.
        this.examNameView = examNameView;
    }

    public abstract void setScoreInfo(@Nullable HistoryScoreInfo scoreInfo);

  @Nullable
  public HistoryScoreInfo getScoreInfo() {
    // Returns the last stored value, null until one is set.
    return scoreInfo;
  }
}
