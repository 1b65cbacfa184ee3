/*
 * Holds final references to the eight views of a training-study screen: a search field, a
 * channel-setting icon, a sliding tab strip with its ViewPager, and an empty-state panel with an
 * image and retry text. The class is abstract, so a subclass looks the views up and passes them to
 * the constructor once, and the fields never change after that.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentTrainstudyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView ivSetChannel;

  @NonNull
  public final LinearLayout llTrainstudy;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SlidingTabLayout tabTrainStudy;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager vpTrainStudy;

  public FragmentTrainstudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgEmpty, ImageView ivSetChannel, LinearLayout llTrainstudy,
      RelativeLayout rlEmpty, SlidingTabLayout tabTrainStudy, TextView tvRetry,
      ViewPager vpTrainStudy) {
    // The superclass must be given the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgEmpty = imgEmpty;
    this.ivSetChannel = ivSetChannel;
    this.llTrainstudy = llTrainstudy;
    this.rlEmpty = rlEmpty;
    this.tabTrainStudy = tabTrainStudy;
    this.tvRetry = tvRetry;
    this.vpTrainStudy = vpTrainStudy;
  }
}
