/*
 * Answers download-status queries: a single task's status comes from whichever proxy
 * DownloadProxyFactory picks for that task, while M3U8 info for many resource numbers is read
 * through a freshly built M3U8DownloadProxy.
 */
package com.weldemex.cloud.manager;

import androidx.annotation.NonNull;

import com.weldemex.cloud.manager.core.DownloadProxyFactory;
import com.weldemex.cloud.manager.core.M3U8DownloadProxy;

import java.util.HashMap;

public class DownloadStatusUtils {

    public static DownloadInfo getStatus(@NonNull ResourceTask task) {
        return DownloadProxyFactory.create(task).getStatus(task);
    }

    /**
     * M3U8资源的下载信息 没有对象不会返回
     * @param resourceNos       资源列表
     * @return                  下载信息
     */
    public static HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(@NonNull String[] resourceNos) {
        return new M3U8DownloadProxy().getAllM3U8DownloadInfoByResNo(resourceNos);
    }
}
