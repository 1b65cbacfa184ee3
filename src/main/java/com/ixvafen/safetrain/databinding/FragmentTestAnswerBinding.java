/*
 * Abstract binding base for the answer screen. It holds final references to the confirm button,
 * the option list, the question text and the answer text, plus three @Bindable inputs that the
 * implementation reads when it rebinds. Setting the answer-hidden flag and the question info is
 * left to the subclass, which also raises the property-change events.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean;
import com.ixvafen.safetrain.viewmodel.TestAnswerViewModel;

public abstract class FragmentTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvYourAnswer;

  /**
   * The implementation unboxes null as false, so an unset flag leaves the answer views marked
   * visible.
   */
  @Bindable
  public Boolean mIsAnswerHidden;

  @Bindable
  public QuestionInfoBean mQuestionInfo;

  /**
   * No setter or getter for this is declared here. It is set through setVariable with BR.viewModel
   * or through the implementation type.
   */
  @Bindable
  public TestAnswerViewModel mViewModel;

  public FragmentTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, RecyclerView recyclerView, TextView tvQuestionContent,
      TextView tvYourAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvQuestionContent = tvQuestionContent;
    this.tvYourAnswer = tvYourAnswer;
  }

  public abstract void setIsAnswerHidden(@Nullable Boolean isAnswerHidden);

  public abstract void setQuestionInfo(@Nullable QuestionInfoBean questionInfo);

  @Nullable
  public Boolean getIsAnswerHidden() {
    return mIsAnswerHidden;
  }

  @Nullable
  public QuestionInfoBean getQuestionInfo() {
    return mQuestionInfo;
  }
}
