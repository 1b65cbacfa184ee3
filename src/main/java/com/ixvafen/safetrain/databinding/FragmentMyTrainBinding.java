/*
 * Abstract binding base that keeps final references to a SlidingTabLayout and a ViewPager. A
 * subclass passes these in, along with the binding component, root view and observed-field count
 * it forwards to ViewDataBinding.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentMyTrainBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabMyTrain;

  @NonNull
  public final ViewPager vpMyTrain;

  public FragmentMyTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabMyTrain, ViewPager vpMyTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMyTrain = tabMyTrain;
    this.vpMyTrain = vpMyTrain;
  }
}
