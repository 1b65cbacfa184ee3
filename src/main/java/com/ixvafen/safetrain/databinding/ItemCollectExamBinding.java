/*
 * Declares the QuestionInfoBean shown by one item_collect_exam row and exposes no view fields. The
 * subclass implements setQuestion to store it and request a rebind. getQuestion returns the stored
 * value, which may be null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean;

/**
 * Data-binding base of item_collect_exam: one favourite question.
 */
public abstract class ItemCollectExamBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings for the two row texts; null until set.
   */
  @Bindable
  protected QuestionInfoBean question;

  protected ItemCollectExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuestion(@Nullable QuestionInfoBean question);

  @Nullable
  public QuestionInfoBean getQuestion() {
    return question;
  }
}
