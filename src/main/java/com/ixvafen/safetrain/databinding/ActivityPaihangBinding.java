/*
 * Abstract data binding for the Paihang screen. It holds a RelativeLayout header with background,
 * avatar and badge images, the three TextViews tvRank1 to tvRank3, a SlidingTabLayout and a
 * ViewPager. The constructor only forwards the binding component, the root and the observed-field
 * count to ViewDataBinding, then stores the nine views a generated subclass finds.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPaihangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SlidingTabLayout tabPaihang;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final ViewPager vpPaihang;

  public ActivityPaihangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ShapeableImageView ivAvatar, ImageView ivBadge,
      RelativeLayout rlHeader, SlidingTabLayout tabPaihang, TextView tvRank1, TextView tvRank2,
      TextView tvRank3, ViewPager vpPaihang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.rlHeader = rlHeader;
    this.tabPaihang = tabPaihang;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.vpPaihang = vpPaihang;
  }
}
