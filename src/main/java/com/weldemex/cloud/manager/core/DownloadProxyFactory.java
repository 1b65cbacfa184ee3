package com.weldemex.cloud.manager.core;

import android.text.TextUtils;

import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.listener.ProxyListener;

/**
 * Picks the proxy for a task: a task with a URL is a plain file download, one without is a cloud
 * resource (its number and token) downloaded as m3u8.
 */
public class DownloadProxyFactory {

    public static ProxyListener create(ResourceTask task) {
        if (TextUtils.isEmpty(task.getUrl())) {
            return new M3U8DownloadProxy();
        }
        return new OtherDownloadProxy();
    }

    /**
     * For work on all downloads at once.
     */
    public static ProxyListener create() {
        return new CommonProxy();
    }
}
