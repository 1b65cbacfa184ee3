/*
 * Base binding for a question row that declares only the reply views: the reply container, the
 * reply text and the reply author. The question's own title, content, author and time views are
 * declared in the generated subclass. questionInfo keeps the QuestionInfo the subclass stores from
 * setQuestionInfo, and getQuestionInfo returns it, null until one is stored.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ixvafen.safetrain.bean.QuestionInfo;

/**
 * Data-binding base of item_question: one question of the Q&A list with its reply.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyUserName;

  @Bindable
  protected QuestionInfo questionInfo;

  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReply,
      TextView tvReplyContent,
      TextView tvReplyUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReply = llReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyUserName = tvReplyUserName;
  }

  public abstract void setQuestionInfo(@Nullable QuestionInfo questionInfo);

  @Nullable
  public QuestionInfo getQuestionInfo() {
    return questionInfo;
  }
}
