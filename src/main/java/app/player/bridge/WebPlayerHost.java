package app.player.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import com.weldemex.cloud.player.listener.PlayerEventListener;

/**
 * Joins the page player that is shown to its bridge: page script calls
 * JsBridge.sendMessage(json), and the bridge hands the message to its handlers.
 */
public class WebPlayerHost {
    public static final String JS_INTERFACE_NAME = "JsBridge";

    public WebPlayerBridge bridge;

    public static final class Holder {
        public static final WebPlayerHost INSTANCE = new WebPlayerHost();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebPlayerHost attach(Context context, WebView webView, PlayerEventListener listener) {
        webView.getSettings().setJavaScriptEnabled(true);
        bridge = new WebPlayerBridge(context, webView, listener);
        webView.addJavascriptInterface(new JsBridge(this), JS_INTERFACE_NAME);
        return this;
    }
}
