/*
 * Keeps the train-and-test screen's views that have ids in final fields: five RelativeLayout tiles
 * item1 to item5, the TextViews of the test entries such as mockExam and wrongSummary, and
 * tvcenter1 to tvcenter5. Unlike the other bindings here it declares no variable, so there is no
 * view model to set, and the screen's code works on the views directly. A subclass passes the
 * views once through the constructor.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of fragment_traintest: the test entries and the five tiles below them.
 */
public abstract class FragmentTraintestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final RelativeLayout item5;

  @NonNull
  public final TextView challenge;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView mockExam;

  @NonNull
  public final TextView everydayQuestion;

  @NonNull
  public final TextView specialPractice;

  @NonNull
  public final TextView wrongSummary;

  @NonNull
  public final TextView tvcenter1;

  @NonNull
  public final TextView tvcenter2;

  @NonNull
  public final TextView tvcenter3;

  @NonNull
  public final TextView tvcenter4;

  @NonNull
  public final TextView tvcenter5;

  /**
   * Argument order must match the field assignments below. Most arguments share the TextView type,
   * so a swapped pair would compile and wire the wrong views.
   */
  protected FragmentTraintestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item1,
      RelativeLayout item2,
      RelativeLayout item3,
      RelativeLayout item4,
      RelativeLayout item5,
      TextView challenge,
      TextView history,
      TextView mockExam,
      TextView everydayQuestion,
      TextView specialPractice,
      TextView wrongSummary,
      TextView tvcenter1,
      TextView tvcenter2,
      TextView tvcenter3,
      TextView tvcenter4,
      TextView tvcenter5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.challenge = challenge;
    this.history = history;
    this.mockExam = mockExam;
    this.everydayQuestion = everydayQuestion;
    this.specialPractice = specialPractice;
    this.wrongSummary = wrongSummary;
    this.tvcenter1 = tvcenter1;
    this.tvcenter2 = tvcenter2;
    this.tvcenter3 = tvcenter3;
    this.tvcenter4 = tvcenter4;
    this.tvcenter5 = tvcenter5;
  }
}
