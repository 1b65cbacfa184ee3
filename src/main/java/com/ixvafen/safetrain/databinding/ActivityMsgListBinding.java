/*
 * Abstract data binding for the message-list layout that holds its RecyclerView and toolbar. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with no parent and no attachment, and
 * the one-argument overload supplies the default binding component.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.safetrain.R;

public abstract class ActivityMsgListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final CompatToolbar toolbarMsg;

  public ActivityMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMsg, CompatToolbar toolbarMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMsg = rvMsg;
    this.toolbarMsg = toolbarMsg;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag mean the root view is created detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityMsgListBinding>inflateInternal(inflater, R.layout.activity_msg_list, null, false, component);
  }
}
