/*
 * Reports page progress. dispatch posts the raw message on the shared bus, and handlePageEvent
 * reads page and total from its data field and passes them to the listener's onPageChanged.
 */
package app.player.bridge.impl;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.player.bridge.BridgeMessage;
import app.player.bridge.PlayerBridgeHandler;
import app.player.bridge.RxBus;

import com.weldemex.cloud.player.listener.PlayerEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressBridgeHandler implements PlayerBridgeHandler {
    @Override
    public void dispatch(Context context, String payload) {
        BridgeMessage msg = new BridgeMessage();
        msg.payload = payload;
        RxBus.Holder.instance.subject.onNext(msg);
    }

    @Override
    public void handlePageEvent(WebView webView, String token, Object payload, PlayerEventListener listener) {
        try {
            JSONObject jsonObject = new JSONObject(payload.toString());
            // data is parsed again from its string form, so it may be a nested object or a string
            // holding JSON; e.g. {"data":{"page":3,"total":10}} yields onPageChanged(3, 10).
            JSONObject dataJson = new JSONObject(jsonObject.get("data").toString());
            listener.onPageChanged(dataJson.getInt("page"), dataJson.getInt("total"));
        } catch (JSONException e) {
            Log.d("QiqiuyunSDK", e.getMessage());
        }

    }
}
