// Stand-in for XPopup's BottomPopupView (XPopup is not served here): a popup whose content sits at the
// bottom of the window; subclasses give getImplLayoutId(), onCreate() and, if they like, getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        popupGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
