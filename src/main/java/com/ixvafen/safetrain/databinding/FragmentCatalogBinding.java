/*
 * Abstract base for the catalog screen binding. It keeps the course list RecyclerView and course
 * count TextView passed in by a subclass. It also holds a bindable CatalogViewModel field that a
 * subclass reads when applying bindings.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.safetrain.viewmodel.CatalogViewModel;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseCount;

  @Bindable
  public CatalogViewModel viewModel;

  public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCourseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCourseCount = tvCourseCount;
  }
}
