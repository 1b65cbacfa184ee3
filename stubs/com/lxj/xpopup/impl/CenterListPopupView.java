// Stand-in for XPopup's CenterListPopupView (XPopup is not served here): a centred popup with a title and a
// list of texts (with optional icons); a tap on an item calls OnSelectListener with its position and text,
// then dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        View list = buildList(this, title, data, iconIds, selectListener);
        list.setBackground(roundedBackground());
        addInnerContent(list);
        list.getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /** The title and the item rows of a list popup; shared with BottomListPopupView. */
    static View buildList(BasePopupView popup, CharSequence title, String[] data, int[] iconIds,
                          OnSelectListener listener) {
        Context context = popup.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        int textColor = popup.popupInfo.isDarkTheme ? 0xffffffff : 0xff333333;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(0, (int) (8 * dp), 0, (int) (8 * dp));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTextColor(textColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, (int) (10 * dp), 0, (int) (10 * dp));
            box.addView(titleView);
        }
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextSize(15);
            row.setTextColor(textColor);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (20 * dp), (int) (12 * dp), (int) (20 * dp), (int) (12 * dp));
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding((int) (10 * dp));
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // The popup is dismissed after every pick. In XPopup this happens only when
                // popupInfo.autoDismiss is set, which is its default, and this PopupInfo has no
                // such option.
                popup.dismiss();
            });
            rows.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        box.addView(scroll);
        return box;
    }
}
