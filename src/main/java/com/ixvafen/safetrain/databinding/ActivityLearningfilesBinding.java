/*
 * Declares the base binding for a screen with a bar chart, a toolbar, two text views and two
 * rounded buttons. It also holds a bindable LearningFilesViewModel that stays null until a
 * subclass setter assigns it.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.viewmodel.LearningFilesViewModel;

public abstract class ActivityLearningfilesBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final RoundTextView btnPrimary;

  @NonNull
  public final RoundTextView btnSecondary;

  @Bindable
  public LearningFilesViewModel mViewModel;

  public ActivityLearningfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, CompatToolbar toolbar, TextView tvTop, TextView tvBottom,
      RoundTextView btnPrimary, RoundTextView btnSecondary) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // six views are then stored as given, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.toolbar = toolbar;
    this.tvTop = tvTop;
    this.tvBottom = tvBottom;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }
}
