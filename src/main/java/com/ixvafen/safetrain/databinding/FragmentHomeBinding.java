/*
 * Keeps the home screen's views that have ids as final fields: a Banner, a SmartRefreshLayout, two
 * RecyclerViews, a search bar, a message icon and many TextView entries. The fragment can then
 * attach adapters, listeners and refresh callbacks without looking views up. The views come in
 * once through the protected constructor, in a fixed order a subclass supplies, and are only
 * stored here. The HomeViewModel variable is separate: setViewModel is left to a subclass, and
 * getViewModel returns viewModel, which is null before one is set.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvafen.safetrain.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Data-binding base of fragment_home: banner, entries, news and course lists, and the new-course toggle of HomeViewModel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView newCourseAllRecycler;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvGovernmentFunc;

  @NonNull
  public final TextView newCourseHide;

  @NonNull
  public final TextView tvKaoZheng;

  @NonNull
  public final TextView tvLawFunc;

  @NonNull
  public final TextView tvMoreNews;

  @NonNull
  public final TextView tvNewCourseToggle;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearchHome;

  @NonNull
  public final TextView tvSecurityConsulting;

  @NonNull
  public final TextView tvTrainApply;

  @NonNull
  public final TextView tvUnreadCount;

  @Bindable
  protected HomeViewModel viewModel;

  /**
   * Each argument goes to the field of the same name. Many arguments share the TextView type, so a
   * caller that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHome,
      ConstraintLayout clSearch,
      ImageView ivMessage,
      RecyclerView newCourseAllRecycler,
      RecyclerView recommendRecycler,
      SmartRefreshLayout srlHome,
      TextView tvGovernmentFunc,
      TextView newCourseHide,
      TextView tvKaoZheng,
      TextView tvLawFunc,
      TextView tvMoreNews,
      TextView tvNewCourseToggle,
      TextView tvNews,
      TextView tvRank,
      TextView tvRecommend,
      TextView tvSearchHome,
      TextView tvSecurityConsulting,
      TextView tvTrainApply,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.clSearch = clSearch;
    this.ivMessage = ivMessage;
    this.newCourseAllRecycler = newCourseAllRecycler;
    this.recommendRecycler = recommendRecycler;
    this.srlHome = srlHome;
    this.tvGovernmentFunc = tvGovernmentFunc;
    this.newCourseHide = newCourseHide;
    this.tvKaoZheng = tvKaoZheng;
    this.tvLawFunc = tvLawFunc;
    this.tvMoreNews = tvMoreNews;
    this.tvNewCourseToggle = tvNewCourseToggle;
    this.tvNews = tvNews;
    this.tvRank = tvRank;
    this.tvRecommend = tvRecommend;
    this.tvSearchHome = tvSearchHome;
    this.tvSecurityConsulting = tvSecurityConsulting;
    this.tvTrainApply = tvTrainApply;
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * Abstract, so a subclass decides how the model reaches the bound expressions.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
