/*
 * Abstract data-binding base that exposes the download button and the file-name text view of the
 * file download layout; a subclass pulls both views from its mapped bindings and passes the rest
 * to ViewDataBinding.
 */
package com.ixvafen.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityFileDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView tvFilename;

  public ActivityFileDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownload, TextView tvFilename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.tvFilename = tvFilename;
  }
}
