// Stand-in for XPopup's PopupInfo (XPopup is not served here): the options that XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isDarkTheme;
    public boolean hasStatusBarShadow;
    public boolean hasNavigationBar = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText;
    public float borderRadius;
    public View atView;
    public XPopupCallback xPopupCallback;
}
