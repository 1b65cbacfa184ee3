/*
 * Forwards options to one XPopup.Builder and builds confirm popups from it. Each setter returns
 * this so calls chain, and the options apply to every popup this Builder makes afterwards. The
 * asConfirm methods return the view without showing it, so the caller must show it.
 */
package lib.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The app's confirm dialogs, built on XPopup.
 */
public class DialogBuilder {

    public static class Builder {
        private final XPopup.Builder builder;

        public Builder(Context context) {
            builder = new XPopup.Builder(context);
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            builder.dismissOnTouchOutside(dismiss);
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            builder.isDestroyOnDismiss(destroy);
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return builder.asConfirm(title, content, confirmListener);
        }

        public ConfirmPopupView asConfirmWithCancel(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                                    CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, boolean isHideCancel) {
            // When isHideCancel is true, XPopup shows only the confirm button, so cancelBtnText
            // and cancelListener have no visible button to attach to.
            return builder.asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener,
                    isHideCancel);
        }
    }
}
