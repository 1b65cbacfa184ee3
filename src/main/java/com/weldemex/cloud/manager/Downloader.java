/*
 * Static entry point that sends each download operation to the proxy DownloadProxyFactory builds
 * for that task. init has to run before the other calls, because it sets up the app utilities and
 * the resource database, and it also limits okdownload to one running task at a time. The batch
 * methods loop over the array and handle each task on its own, with no catching, so an exception
 * for one task stops the loop and leaves the later tasks untouched.
 */
package com.weldemex.cloud.manager;

import android.content.Context;

import com.weldemex.cloud.core.data.ResourceDataBase;
import com.weldemex.cloud.core.utils.AppUtils;
import com.weldemex.cloud.manager.core.DownloadProxyFactory;
import com.weldemex.cloud.manager.core.listener.ProxyListener;
import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

public class Downloader {

    /**
     * 初始化下载器
     *
     * @param context 上下文（必须）
     */
    public static void init(Context context) {
        AppUtils.init(context);
        ResourceDataBase.inject(context.getApplicationContext());
        // With a single parallel slot, tasks queued through enqueue run one after another instead
        // of at the same time.
        DownloadDispatcher.setMaxParallelRunningCount(1);
    }

    /**
     * 下载资源
     *
     * @param resourceTask
     * @param resourceListener
     */
    public static void enqueue(ResourceTask resourceTask, ResourceListener resourceListener) {
        DownloadProxyFactory.create(resourceTask).enqueue(resourceTask, resourceListener);
    }

    /**
     * 批量下载资源
     *
     * @param resourceTasks
     * @param resourceListener
     */
    public static void enqueue(ResourceTask[] resourceTasks, ResourceListener resourceListener) {
        for (ResourceTask resourceTask: resourceTasks) {
            DownloadProxyFactory.create(resourceTask).enqueue(resourceTask, resourceListener);
        }
    }

    /**
     * 停止下载资源
     *
     * @param resourceTask
     */
    public static void cancel(ResourceTask resourceTask) {
        DownloadProxyFactory.create(resourceTask).cancel(resourceTask);
    }

    /**
     * 批量停止下载资源
     *
     * @param resourceTasks
     */
    public static void cancel(ResourceTask[] resourceTasks) {
        for (ResourceTask resourceTask : resourceTasks) {
            DownloadProxyFactory.create(resourceTask).cancel(resourceTask);
        }
    }

    /**
     * 删除下载资源
     *
     * @param resourceTask
     */
    public static int delete(ResourceTask resourceTask) {
        ProxyListener proxyListener = DownloadProxyFactory.create(resourceTask);
        // Cancel runs before delete so that a running download is stopped before the proxy's
        // delete acts on it; delete's int result is returned unchanged.
        proxyListener.cancel(resourceTask);
        return proxyListener.delete(resourceTask);
    }

    /**
     * 批量删除下载资源
     *
     * @param resourceTasks
     */
    public static void delete(ResourceTask[] resourceTasks) {
        for (ResourceTask resourceTask : resourceTasks) {
            delete(resourceTask);
        }
    }
    /**
     * 删除所有下载资源
     */
    public static void deleteAll() {
        // Uses the no-argument factory method, since deleting everything does not depend on any
        // one task's type.
        DownloadProxyFactory.create().deleteAll();
    }
}
