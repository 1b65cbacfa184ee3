/*
 * Forwards the raw message onto the shared bus and does nothing when it comes back, so events for
 * its action stop at the bridge and never reach the listener.
 */
package app.player.bridge.impl;

import android.content.Context;
import android.webkit.WebView;

import app.player.bridge.BridgeMessage;
import app.player.bridge.PlayerBridgeHandler;
import app.player.bridge.RxBus;

import com.weldemex.cloud.player.listener.PlayerEventListener;

public class EventBridgeHandler implements PlayerBridgeHandler {
    @Override
    public void dispatch(Context context, String payload) {
        BridgeMessage msg = new BridgeMessage();
        msg.payload = payload;

        RxBus.Holder.instance.subject.onNext(msg);
    }

    @Override
    public void handlePageEvent(WebView webView, String token, Object payload, PlayerEventListener listener) {
    }
}
