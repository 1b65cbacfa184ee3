/*
 * Holds the RecyclerView and classification TextView of item_channel_right, which a subclass
 * constructor passes in, plus the bound TestClassifyBean. The subclass implements setClassify to
 * store the bean and request a rebind. getClassify returns whatever was stored last, which may be
 * null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvafen.safetrain.bean.TestClassifyBean;

/**
 * Data-binding base of item_channel_right: one question classification and the grid of its sub types.
 */
public abstract class ItemChannelRightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassify;

  /**
   * Written by setClassify in the subclass and read by its executeBindings to fill tvClassify;
   * null until a bean is set.
   */
  @Bindable
  protected TestClassifyBean classify;

  protected ItemChannelRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClassify = tvClassify;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind.
   */
  public abstract void setClassify(@Nullable TestClassifyBean classify);

  @Nullable
  public TestClassifyBean getClassify() {
    return classify;
  }
}
