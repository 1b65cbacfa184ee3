// Stand-in for XPopup's CenterPopupView (XPopup is not served here): a popup whose content sits in the
// middle of the window; subclasses give getImplLayoutId() and onCreate().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
        popupGravity = Gravity.CENTER;
    }
}
