/*
 * View binding for the wrong-question settings screen: inflate loads the layout and bind resolves
 * each required child by id into a final field, throwing a NullPointerException that names the
 * first id it could not find. Callers go through the static inflate or bind methods; the
 * constructor takes the views as given without checking them.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.CompatToolbar;
import com.ixvafen.base.widget.RoundLinearLayout;
import com.ixvafen.base.widget.SettingItem;
import com.ixvafen.safetrain.R;

public final class ActivityObtainCertWrongBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundLinearLayout totalLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final SettingItem autoRemoveItem;

  @NonNull
  public final SettingItem clearItem;

  @NonNull
  public final SettingItem judgeItem;

  @NonNull
  public final SettingItem multiItem;

  @NonNull
  public final SettingItem singleItem;

  @NonNull
  public final CompatToolbar toolbar;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView monthCountText;

  @NonNull
  public final TextView totalCountText;

  /**
   * Only bind guarantees every argument is non-null and of the declared type.
   */
  public ActivityObtainCertWrongBinding(@NonNull LinearLayout root,
      @NonNull RoundLinearLayout totalLayout, @NonNull LinearLayout countLayout,
      @NonNull SettingItem autoRemoveItem, @NonNull SettingItem clearItem,
      @NonNull SettingItem judgeItem, @NonNull SettingItem multiItem,
      @NonNull SettingItem singleItem, @NonNull CompatToolbar toolbar,
      @NonNull TextView dayCountText, @NonNull TextView monthCountText,
      @NonNull TextView totalCountText) {
    this.root = root;
    this.totalLayout = totalLayout;
    this.countLayout = countLayout;
    this.autoRemoveItem = autoRemoveItem;
    this.clearItem = clearItem;
    this.judgeItem = judgeItem;
    this.multiItem = multiItem;
    this.singleItem = singleItem;
    this.toolbar = toolbar;
    this.dayCountText = dayCountText;
    this.monthCountText = monthCountText;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityObtainCertWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainCertWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only when asked, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_obtain_cert_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainCertWrongBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A null lookup breaks out of this labelled block to the error path with id left at the view
    // that failed; lookups run in the order below, so only the first missing view is reported.
    missingId: {
      // Field names here differ from the layout ids: llTotal becomes totalLayout, llcount becomes
      // countLayout, the si ids become the SettingItem fields and the tv ids become the count text
      // fields.
      id = R.id.llTotal;
      RoundLinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.llcount;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.siAutoRemove;
      SettingItem autoRemoveItem = rootView.findViewById(id);
      if (autoRemoveItem == null) {
        break missingId;
      }

      id = R.id.siClear;
      SettingItem clearItem = rootView.findViewById(id);
      if (clearItem == null) {
        break missingId;
      }

      id = R.id.siJudge;
      SettingItem judgeItem = rootView.findViewById(id);
      if (judgeItem == null) {
        break missingId;
      }

      id = R.id.siMulti;
      SettingItem multiItem = rootView.findViewById(id);
      if (multiItem == null) {
        break missingId;
      }

      id = R.id.siSingle;
      SettingItem singleItem = rootView.findViewById(id);
      if (singleItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The type check is implicit: a view under this id that is not a CompatToolbar fails with a
      // ClassCastException, not the missing-view message.
      CompatToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView dayCountText = rootView.findViewById(id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      TextView monthCountText = rootView.findViewById(id);
      if (monthCountText == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView totalCountText = rootView.findViewById(id);
      if (totalCountText == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityObtainCertWrongBinding((LinearLayout) rootView, totalLayout, countLayout,
          autoRemoveItem, clearItem, judgeItem, multiItem, singleItem, toolbar, dayCountText,
          monthCountText, totalCountText);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
