// Stand-in for XPopup's PartShadowPopupView (XPopup is not served here): a popup that opens just below the
// view given to XPopup.Builder.atView, leaving the window above it uncovered.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        popupGravity = Gravity.TOP;
    }

    @Override
    public BasePopupView show() {
        super.show();
        View anchor = popupInfo.atView;
        if (isShow() && anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = location[1] + anchor.getHeight();
            requestLayout();
        }
        return this;
    }
}
