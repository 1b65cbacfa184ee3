/*
 * Declares the typed view fields and the bindable viewModel variable for the train search screen.
 * The subclass ActivityTrainSearchBindingImpl fills the view fields in its constructor and pushes
 * viewModel data into the views when bindings run.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.TrainSearchViewModel;
import com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout;

public abstract class ActivityTrainSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowTagLayout flowHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout srlTrainSearch;

  /**
   * Written by the subclass setViewModel, which also marks the binding dirty. Assigning this field
   * directly skips that step, so no rebind is triggered.
   */
  @Bindable
  public TrainSearchViewModel viewModel;

  public ActivityTrainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FlowTagLayout flowHistory, ImageView ivBack, LinearLayout innerLayout,
      LinearLayout searchLayout, SmartRefreshLayout srlTrainSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowHistory = flowHistory;
    this.ivBack = ivBack;
    this.innerLayout = innerLayout;
    this.searchLayout = searchLayout;
    this.srlTrainSearch = srlTrainSearch;
  }
}
