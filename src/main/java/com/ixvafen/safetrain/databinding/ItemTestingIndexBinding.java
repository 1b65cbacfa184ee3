/*
 * Base binding for a question-index item. It holds a final reference to the questionIndex text
 * view and a bindable mQuestion slot that a subclass fills through its setter.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean;

public abstract class ItemTestingIndexBinding extends ViewDataBinding {
    @Bindable
    public QuestionInfoBean mQuestion;

    @NonNull
    public final TextView questionIndex;


    public ItemTestingIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView questionIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIndex = questionIndex;
    }
}
