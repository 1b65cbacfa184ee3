/*
 * Abstract data binding for the main safe-train screen that holds its CommonTabLayout and
 * ViewPager2; a generated subclass finds the two views and passes them to the constructor.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityMainSafeBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabSafeTrain;

  @NonNull
  public final ViewPager2 vpTrain;

  public ActivityMainSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CommonTabLayout tabSafeTrain, ViewPager2 vpTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSafeTrain = tabSafeTrain;
    this.vpTrain = vpTrain;
  }
}
