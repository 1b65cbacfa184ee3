/*
 * Abstract data-binding base for a web screen that holds seven views: a container, a
 * RoundTextView, the WebView, left and right images, a progress bar and a title. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * in a final field. The subclass supplies the views from its mapped bindings array, so they are
 * available as soon as construction ends.
 */
package com.ixvafen.smartschool.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundTextView;

public abstract class ActivityWebBinding extends ViewDataBinding {

  /**
   * The parameter order must match the subclass's casts of its bindings slots, because each slot
   * is cast to the type expected in its position.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout webContainer,
      @NonNull RoundTextView roundTextView, @NonNull WebView webView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ProgressBar progressBar, @NonNull TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.roundTextView = roundTextView;
    this.webView = webView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;
}
