/*
 * Declares the Classification that an unselected-sub-type row shows and exposes no view fields.
 * The subclass implements setClassification to store the value and request a rebind.
 * getClassification returns the last stored value, which may be null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.safetrain.bean.Classification;

/**
 * Data-binding base of item_channel_sub_type_unselect: one unselected sub type, the layout root itself.
 */
public abstract class ItemChannelSubTypeUnselectBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings for the row text; stays null until set.
   */
  @Bindable
  protected Classification classification;

  protected ItemChannelSubTypeUnselectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClassification(@Nullable Classification classification);

  @Nullable
  public Classification getClassification() {
    return classification;
  }
}
