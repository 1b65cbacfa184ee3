/*
 * Declares the binding for a recently studied class row: a root LinearLayout, a progress bar,
 * name, percent, date, hours and count text views, a status badge, and a bound ClassInfo. The
 * constructor only stores the child views passed in. Subclasses implement setClassInfo, while
 * getClassInfo returns the protected field that those subclasses fill in.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.bean.ClassInfo;

public abstract class ItemRecentlyStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvCount;

  /**
   * This field is protected, unlike the public bound fields of the other item bindings, so outside
   * code reads it through getClassInfo.
   */
  @Bindable
  protected ClassInfo classInfo;

  public ItemRecentlyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ProgressBar pbProgress, TextView tvName, RoundTextView tvStatus,
      TextView tvPercent, TextView tvDate, TextView tvHours, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvPercent = tvPercent;
    this.tvDate = tvDate;
    this.tvHours = tvHours;
    this.tvCount = tvCount;
  }

  /**
   * Implementations store the ClassInfo that getClassInfo returns and decide how the row's views
   * are refreshed from it.
   */
  public abstract void setClassInfo(@Nullable ClassInfo classInfo);

  @Nullable
  public ClassInfo getClassInfo() {
    return classInfo;
  }
}
