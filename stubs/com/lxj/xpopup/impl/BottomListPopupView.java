// Stand-in for XPopup's BottomListPopupView (XPopup is not served here): a popup at the bottom of the window
// with a title and a list of texts (with optional icons); a tap on an item calls OnSelectListener with its
// position and text, then dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        View list = CenterListPopupView.buildList(this, title, data, iconIds, selectListener);
        list.setBackground(roundedBackground());
        addInnerContent(list);
        list.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
