/*
 * Declares the data-binding fields for a layout with a left and a right RecyclerView, a
 * CompatToolbar and a StudyChannelViewModel variable. ActivityChannelSetBindingImpl fills the two
 * lists from that view model.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.safetrain.viewmodel.StudyChannelViewModel;

public abstract class ActivityChannelSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final CompatToolbar toolbar;

  /**
   * Read by executeBindings in the implementation. Set it through setViewModel so the dirty flag
   * is raised and a rebind is scheduled.
   */
  @Bindable
  public StudyChannelViewModel mViewModel;

  public ActivityChannelSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftList, RecyclerView rightList, CompatToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftList = leftList;
    this.rightList = rightList;
    this.toolbar = toolbar;
  }
}
