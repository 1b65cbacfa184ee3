/*
 * Base for a test option row. The constructor keeps the option ImageView and TextView it receives.
 * mQuestionsDataDto holds the bindable QuestionsDataDto returned by getQuestionsDataDto, and
 * setQuestionsDataDto is left abstract for a concrete binding to implement.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.keep.QuestionsDataDto;

public abstract class ItemTestOptionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final TextView tvOption;

    @Bindable
    public QuestionsDataDto mQuestionsDataDto;

    public ItemTestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOption, TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOption = ivOption;
        this.tvOption = tvOption;
    }
    public abstract void setQuestionsDataDto(@Nullable QuestionsDataDto questionsDataDto);

  @Nullable
  public QuestionsDataDto getQuestionsDataDto() {
    return mQuestionsDataDto;
  }
}
