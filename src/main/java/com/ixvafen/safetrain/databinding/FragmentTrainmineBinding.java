/*
 * Abstract binding base for the personal training screen. It keeps final references to the avatar
 * image, the person row, six SettingItem entries and three text views, plus the @Bindable view
 * model that the implementation reads to fill its statistic texts. The subclass passes the views
 * in slot order and declares setViewModel itself.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.base.widget.SettingItem;
import com.ixvafen.safetrain.viewmodel.MineTrainViewModel;

public abstract class FragmentTrainmineBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final SettingItem siFavorites;

  @NonNull
  public final SettingItem siHistory;

  @NonNull
  public final SettingItem siJifen;

  @NonNull
  public final SettingItem siLearningFile;

  @NonNull
  public final SettingItem siSet;

  @NonNull
  public final SettingItem siXunzhang;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  /**
   * The implementation reaches statisticData through this field. No setter is declared here, so
   * callers use setVariable with BR.viewModel or the implementation type.
   */
  @Bindable
  public MineTrainViewModel mViewModel;

  /**
   * The parameter order must match the subclass's casts. For example, ivAvatar receives slot 6,
   * which is the view with id img_header.
   */
  public FragmentTrainmineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, RelativeLayout rlPerson, SettingItem siFavorites,
      SettingItem siHistory, SettingItem siJifen, SettingItem siLearningFile, SettingItem siSet,
      SettingItem siXunzhang, TextView tvMedalCount, TextView tvName, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rlPerson = rlPerson;
    this.siFavorites = siFavorites;
    this.siHistory = siHistory;
    this.siJifen = siJifen;
    this.siLearningFile = siLearningFile;
    this.siSet = siSet;
    this.siXunzhang = siXunzhang;
    this.tvMedalCount = tvMedalCount;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }
}
