/*
 * Holds the views of a certificate class row: the root RoundLinearLayout, the class name TextView
 * and the status RoundTextView, passed in by a subclass constructor. It also holds the
 * ObtainCertClassInfo they show. The subclass implements setClassInfo to store it and request a
 * rebind, and getClassInfo returns the stored value, which may be null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.bean.ObtainCertClassInfo;

/**
 * Data-binding base of item_class: one certificate class.
 */
public abstract class ItemClassBinding extends ViewDataBinding {
  /**
   * Also the layout root: the subclass passes the same view here as its own root field.
   */
  @NonNull
  public final RoundLinearLayout rootLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final RoundTextView tvClassStatus;

  /**
   * Read by the subclass's executeBindings for name, status, course name and course time; null
   * until set.
   */
  @Bindable
  protected ObtainCertClassInfo classInfo;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout rootLayout,
      TextView tvClassName,
      RoundTextView tvClassStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvClassName = tvClassName;
    this.tvClassStatus = tvClassStatus;
  }

  public abstract void setClassInfo(@Nullable ObtainCertClassInfo classInfo);

  @Nullable
  public ObtainCertClassInfo getClassInfo() {
    return classInfo;
  }
}
