/*
 * Base for a filter option row. It keeps the RadioButton given at construction and holds the
 * bindable ChannelBean in mChannel for getChannel to return. setChannel is left abstract for the
 * concrete binding, which writes the channel onto that button.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.ChannelBean;

public abstract class ItemStudyFilterBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    @Bindable
    public ChannelBean mChannel;

    public ItemStudyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    public abstract void setChannel(@Nullable ChannelBean channel);

  @Nullable
  public ChannelBean getChannel() {
    return mChannel;
  }
}
