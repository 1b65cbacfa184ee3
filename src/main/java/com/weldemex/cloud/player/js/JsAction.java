/*
 * Handlers for messages from a WebView page, which answer by calling a JavaScript function the
 * page names. dispatchCallback serialises the result with Gson and runs the call on the Android
 * main thread.
 */
package com.weldemex.cloud.player.js;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.weldemex.cloud.player.listener.PlayerEventListener;

import com.google.gson.Gson;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public interface JsAction {

    void handleAction(Context context, String msg);

    void callback(WebView webView, String callback, Object result, PlayerEventListener listener);

    static void dispatchCallback(
            final JsAction jsAction,
            final WebView webView,
            final String callback,
            final Object result,
            final PlayerEventListener listener) {
        // The single empty item exists only to hop from a new thread onto the main thread, where
        // WebView calls must run.
        Observable.create(subscriber -> subscriber.onNext(""))
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object ignored) {
                        // A null result, or a null or empty callback name, sends nothing.
                        if (result != null && callback != null && !"".equals(callback)) {
                            String json = new Gson().toJson(result);
                            // Callback "onDone" with a map holding ok=true yields
                            // "javascript:onDone({"ok":true})".
                            String script = "javascript:" + callback + "(" + json +")";
                            // evaluateJavascript exists only from KitKat on, so older devices fall
                            // back to loadUrl.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                webView.loadUrl(script);
                            } else {
                                webView.evaluateJavascript(script,null);
                            }
                        }
                    }
                });
    }

}
