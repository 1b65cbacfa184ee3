/*
 * Abstract base for the comment screen binding. It hands the binding component, root and local
 * field count to ViewDataBinding. It then keeps the SmartRefreshLayout and comment TextView passed
 * in by a subclass, and holds a bindable InfoCommentViewModel for subclasses.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.InfoCommentViewModel;

public abstract class FragmentInfoCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srlComment;

  @NonNull
  public final TextView tvComment;

  @Bindable
  public InfoCommentViewModel viewModel;

  public FragmentInfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlComment, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlComment = srlComment;
    this.tvComment = tvComment;
  }
}
