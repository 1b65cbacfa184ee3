/*
 * Holds typed references to the views of the PDF viewer layout: a collect row with its button, a
 * pager for PDF pages, a back button, a progress bar and a title. Callers either inflate the
 * layout, which then delegates to bind, or bind an existing tree. bind looks up each required view
 * by id in a fixed order and throws on the first miss, so a constructed instance has every field
 * non-null.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final PDFViewPager pdfPager;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  @NonNull
  public final RoundTextView collectButton;

  @NonNull
  public final ImageView webBackButton;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final TextView webTitle;

  public ActivityPdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectLayout, @NonNull PDFViewPager pdfPager,
      @NonNull RelativeLayout remotePdfRoot, @NonNull RoundTextView collectButton,
      @NonNull ImageView webBackButton, @NonNull ProgressBar webProgress,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.pdfPager = pdfPager;
    this.remotePdfRoot = remotePdfRoot;
    this.collectButton = collectButton;
    this.webBackButton = webBackButton;
    this.webProgress = webProgress;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and goes to the
    // error path below.
    missingId: {
      id = R.id.llCollect;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfPager = rootView.findViewById(id);
      if (pdfPager == null) {
        break missingId;
      }

      id = R.id.remote_pdf_root;
      RelativeLayout remotePdfRoot = rootView.findViewById(id);
      if (remotePdfRoot == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      RoundTextView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.web_back;
      ImageView webBackButton = rootView.findViewById(id);
      if (webBackButton == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned a view.
      return new ActivityPdfViewerBinding((LinearLayout) rootView, collectLayout, pdfPager,
          remotePdfRoot, collectButton, webBackButton, webProgress, webTitle);
    }
    // id still holds the id of the lookup that failed. For example, if only the progress bar is
    // absent, id is R.id.web_progress, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
