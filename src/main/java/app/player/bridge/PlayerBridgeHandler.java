/*
 * Per-action handler contract: the bridge calls dispatch with the raw message, and later calls
 * handlePageEvent with a payload taken from the bus.
 */
package app.player.bridge;

import android.content.Context;
import android.webkit.WebView;

import com.weldemex.cloud.player.listener.PlayerEventListener;

public interface PlayerBridgeHandler {
    void dispatch(Context context, String payload);
    void handlePageEvent(WebView webView, String token, Object payload, PlayerEventListener listener);
}
