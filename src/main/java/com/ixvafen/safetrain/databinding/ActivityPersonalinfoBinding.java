/*
 * Abstract data-binding base for a layout of nine SettingItem rows, covering the header image,
 * name, ID card, face, phone, company, department, post and join time. A subclass finds the views
 * and passes them in. This class hands root and field count to ViewDataBinding and then stores
 * each view in a final field.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.SettingItem;

public abstract class ActivityPersonalinfoBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem companyItem;

  @NonNull
  public final SettingItem deptItem;

  @NonNull
  public final SettingItem faceItem;

  @NonNull
  public final SettingItem headerImageItem;

  @NonNull
  public final SettingItem idCardItem;

  @NonNull
  public final SettingItem joinTimeItem;

  @NonNull
  public final SettingItem nameItem;

  @NonNull
  public final SettingItem phoneItem;

  @NonNull
  public final SettingItem postItem;

  /**
   * The parameters are in alphabetical order of field name, not layout order. A subclass must pass
   * views in this order, or a row ends up in the wrong field.
   */
  public ActivityPersonalinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem companyItem, SettingItem deptItem, SettingItem faceItem,
      SettingItem headerImageItem, SettingItem idCardItem, SettingItem joinTimeItem,
      SettingItem nameItem, SettingItem phoneItem, SettingItem postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyItem = companyItem;
    this.deptItem = deptItem;
    this.faceItem = faceItem;
    this.headerImageItem = headerImageItem;
    this.idCardItem = idCardItem;
    this.joinTimeItem = joinTimeItem;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.postItem = postItem;
  }
}
