/*
 * Routes page messages to per-action handlers and sends their results back on the main thread.
 * handleMessage reads the action and token, creates a fresh instance of the handler class
 * registered for that action and calls its dispatch. A BridgeMessage that the handler publishes on
 * the shared bus reaches the constructor's subscription, which pairs it with the current handler
 * and token and runs handlePageEvent on the main thread. Actions missing from handlers are
 * ignored.
 */
package app.player.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class WebPlayerBridge {

    public Subscription subscription;
    public Context context;
    public PlayerBridgeHandler handler;
    public WebView webView;
    /**
     * Maps action names to handler classes; each class needs an accessible no-arg constructor for
     * newInstance.
     */
    public Map<String, Class<? extends PlayerBridgeHandler>> handlers = new HashMap<>();
    public String followToken;

    public WebPlayerBridge(Context context, WebView webView, PlayerEventListener listener) {
        this.context = context;
        this.webView = webView;

        // Subscribes to the single shared bus, not one bus per bridge. The handler and token are
        // taken on the sending thread, before the next message replaces them.
        subscription = RxBus.Holder.instance.subject.ofType(BridgeMessage.class)
                .map(msg -> {
                    PlayerBridgeHandler sender = handler;
                    String token = followToken;
                    return (Action0) () -> dispatchToHandler(listener, sender, token, msg);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action0::call);
    }

    /**
     * Runs on the main thread. A null handler means no registered action has been instantiated
     * yet, so the message is dropped.
     */
    private void dispatchToHandler(PlayerEventListener listener, PlayerBridgeHandler handler, String followToken, BridgeMessage msg) {
        // Uses the handler that the message's action created.
        if (handler == null) {
            return;
        }
        handler.handlePageEvent(webView, followToken, msg.payload, listener);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void handleMessage(String payload) {
        ActionMessage actionMessage = new Gson().fromJson(payload, ActionMessage.class);
        String action = actionMessage.action;
        // The token is stored before the action check, so even a message without an action
        // replaces the token that later bus messages carry.
        followToken = actionMessage.token;
        if (action == null) {
            return;
        }
        // Instantiate the handler registered for this action and pass it the raw message
        for (String registeredAction : handlers.keySet()) {
            if (registeredAction.equals(action)) {
                try {
                    handler = handlers.get(registeredAction).newInstance();
                    handler.dispatch(context, payload);
                    return;
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

}
