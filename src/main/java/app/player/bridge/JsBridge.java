/*
 * Exposes sendMessage to page scripts and hands each raw message string to the host's bridge
 * unchanged.
 */
package app.player.bridge;

import android.webkit.JavascriptInterface;

public class JsBridge {

    public final WebPlayerHost host;

    public JsBridge(WebPlayerHost host) {
        this.host = host;
    }

    @JavascriptInterface
    public void sendMessage(String message) {
        host.bridge.handleMessage(message);
    }
}
