/*
 * Base for one favourite-question row: it keeps the title and time TextViews and declares no
 * variables. ItemCertCollectExamBindingImpl finds the two views in the row and passes them in.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of item_cert_collect_exam: one favourite question of a certificate class.
 */
public abstract class ItemCertCollectExamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come time first, then title.
   */
  protected ItemCertCollectExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
