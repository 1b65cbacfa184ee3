/*
 * Hosts a web page player in a WebView. buildUrl appends SDK and user parameters to the page
 * address. initPlayer attaches this view to the shared WebPlayerHost, registers bridge handlers
 * for the "pagechanged" and "ready" messages and loads the page. releasePlayer tears down the
 * bridge's WebView. Commands reach the page as JavaScript calls to sendToPlayer.
 */
package app.player.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import app.player.bridge.WebPlayerBridge;
import app.player.bridge.WebPlayerHost;
import app.player.bridge.impl.EventBridgeHandler;
import app.player.bridge.impl.ProgressBridgeHandler;

import app.player.base.PagePlayerView;

import com.weldemex.cloud.player.listener.PlayerEventListener;

import rx.Subscription;

public class WebPagePlayerView extends WebView implements PagePlayerView {

    public PlayerEventListener eventListener;

    public String url;

    public void initPlayer() {

        // context comes from the constructor, and eventListener must be set before this call
        // because the host receives it here.
        WebPlayerHost host = WebPlayerHost.Holder.INSTANCE.attach(context, this, this.eventListener);

        WebPlayerBridge pageChangeBridge = host.bridge;
        if (pageChangeBridge != null) {
            pageChangeBridge.handlers.put("pagechanged", ProgressBridgeHandler.class);
        }
        WebPlayerBridge eventBridge = host.bridge;
        if (eventBridge != null) {
            eventBridge.handlers.put("ready", EventBridgeHandler.class);
        }

        // Loads the address built by buildUrl, which must run first.
        this.loadUrl(this.url);
    }


    // 释放播放器资源
    public void releasePlayer() {
        // 清除webview相关 bridge以及回收WebView
        WebPlayerHost host = WebPlayerHost.Holder.INSTANCE;
        WebPlayerBridge pageChangeBridge = host.bridge;
        if (pageChangeBridge != null) {
            Subscription subscription = pageChangeBridge.subscription;
            if (subscription != null) {
                subscription.unsubscribe();
            }
            WebView webView = pageChangeBridge.webView;
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                // Nulling the reference after destroy() keeps a second release from destroying the
                // same WebView again.
                pageChangeBridge.webView = null;
            }
            if (pageChangeBridge.context != null) {
                pageChangeBridge.context = null;
            }
        }
    }

    public Context context;

    public WebPagePlayerView(Context context) {
        super(context);
        this.context = context;
    }


    public void setCurrentPage(int pageNo) {
        // For example, page 3 sends "sendToPlayer({action: 'setCurrentPage', data: 3})".
        String script = String.format("sendToPlayer({action: 'setCurrentPage', data: %d})", pageNo);
        evaluateScript(script);
    }


    public final void evaluateScript(String script) {
        // android4.4 版本以下没有 evaluateJavascript
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.loadUrl(script);
        } else {
            this.evaluateJavascript(script, null);
        }
    }

    public void buildUrl(String requestUrl, String userId, String userName) {
        // The parameters start with '&', so requestUrl must already carry a query string; the user
        // id and name are percent-encoded, e.g. "A B" becomes "A%20B".
        this.url = requestUrl + String.format("&sdkVersion=%s&sdkType=android&userId=%s&userName=%s", "1.0.3", Uri.encode(userId), Uri.encode(userName));
    }
}
