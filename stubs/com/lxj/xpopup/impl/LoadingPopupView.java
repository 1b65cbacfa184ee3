// Stand-in for XPopup's LoadingPopupView (XPopup is not served here): a small centred box saying that
// something is loading.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        float dp = getResources().getDisplayMetrics().density;
        TextView text = new TextView(getContext());
        // A fixed text and no spinner; XPopup's LoadingPopupView draws a spinning indicator.
        text.setText("加载中…");
        text.setTextSize(15);
        text.setTextColor(0xffffffff);
        text.setPadding((int) (24 * dp), (int) (18 * dp), (int) (24 * dp), (int) (18 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc333333);
        background.setCornerRadius(10 * dp);
        text.setBackground(background);
        addInnerContent(text);
    }
}
