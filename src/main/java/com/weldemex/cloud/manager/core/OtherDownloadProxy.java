/*
 * Downloads single files with okdownload into the folder from Utils.getDownloadDirectory(2),
 * without a store of its own. Each method rebuilds a DownloadTask from the task url and that same
 * folder, so status checks, cancels and enqueues match tasks okdownload already knows. Progress
 * and status come from okdownload's StatusUtil and its breakpoint info.
 */
package com.weldemex.cloud.manager.core;

import com.weldemex.cloud.core.utils.FileUtils;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.OtherResourceStatusListener;
import com.weldemex.cloud.manager.OtherResourcesStatusListener;
import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.listener.ProxyListener;
import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.listener.DownloadListener4;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OtherDownloadProxy implements ProxyListener {

    /**
     * Throws a RuntimeException when the parent download folder is neither found nor created.
     */
    public OtherDownloadProxy() {

        if (!FileUtils.createOrExistsDir(getDownloadParentFile())) {
            throw new RuntimeException("can not create other download file!");
        }
    }

    @Override
    public void enqueue(ResourceTask task, ResourceListener resourceListener) {

        DownloadTask downloadTask = downloadTaskBuild(task.getUrl());
        StatusUtil.Status status = StatusUtil.getStatus(downloadTask);

        DownloadListener4 listener = new OtherResourceStatusListener(resourceListener, task);
        // A RUNNING download keeps going, and only the dispatcher's copy gets the new listener.
        // Any other status, including COMPLETED, enqueues the task again.
        if (status == StatusUtil.Status.RUNNING) {
            DownloadTask sameTask = OkDownload.with().downloadDispatcher().findSameTask(downloadTask);
            if (sameTask != null) {
                listener.setAlwaysRecoverAssistModelIfNotSet(true);
                sameTask.replaceListener(listener);
            }
        } else {
            downloadTask.enqueue(listener);
        }
    }

    @Override
    public void cancel(ResourceTask task) {
        DownloadTask downloadTask = downloadTaskBuild(task.getUrl());
        downloadTask.cancel();
    }

    @Override
    public DownloadInfo getStatus(ResourceTask task) {

        DownloadTask downloadTask = downloadTaskBuild(task.getUrl());
        StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
        // A completed file reports zero offset and length with COMPLETED. Without breakpoint info
        // the result is zero and NONE.
        if (status == StatusUtil.Status.COMPLETED) {
            return new DownloadInfo(0, 0, DownloadInfo.Status.COMPLETED);
        }

        BreakpointInfo breakpointInfo = StatusUtil.getCurrentInfo(downloadTask);
        if (breakpointInfo != null) {
            DownloadInfo.Status downloadStatus = wrapperStatus(status);
            // Progress is scaled to a total of 100. For example, an offset of 30 of 120 gives 25.
            // The 100L makes the product long, so it cannot overflow int.
            long totalLength = breakpointInfo.getTotalLength();
            return new DownloadInfo(totalLength > 0 ? breakpointInfo.getTotalOffset() * 100L / totalLength : 0L, 100, downloadStatus);
        }
        return new DownloadInfo(0, 0, DownloadInfo.Status.NONE);
    }

    @Override
    public void enqueue(ResourceTask[] tasks, ResourceListener resourceListener) {

        // All tasks share one listener. Each task is tagged with its resource number, and taskMap
        // maps that number back to the ResourceTask. Two tasks with the same number leave only the
        // later one in the map.
        DownloadTask[] downloadTasks = new DownloadTask[tasks.length];
        Map<String, ResourceTask> taskMap = new HashMap<>();
        for (int i = 0; i < tasks.length; i++) {
            downloadTasks[i] = downloadTaskBuild(tasks[i].getUrl());
            downloadTasks[i].setTag(tasks[i].getNo());
            taskMap.put(tasks[i].getNo(), tasks[i]);
        }
        DownloadTask.enqueue(downloadTasks, new OtherResourcesStatusListener(resourceListener, taskMap));
    }

    @Override
    public void cancel(ResourceTask[] tasks) {
        // Tasks are rebuilt from the urls, so the batch cancel matches downloads already queued or
        // running.
        DownloadTask[] downloadTasks = new DownloadTask[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            downloadTasks[i] = downloadTaskBuild(tasks[i].getUrl());
        }
        DownloadTask.cancel(downloadTasks);
    }

    @Override
    public void delete(ResourceTask[] tasks) {

    }

    /**
     * Nothing is removed here; this delete returns 0, and getAllM3U8DownloadInfoByResNo below
     * returns null.
     */
    @Override
    public int delete(ResourceTask task) {
        return 0;
    }

    @Override
    public void deleteAll() {
        ProxyListener.super.deleteAll();
    }

    @Override
    public HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resourceNos) {
        return null;
    }

    @Override
    public DownloadInfo.Status wrapperStatus(StatusUtil.Status status) {
        return ProxyListener.super.wrapperStatus(status);
    }

    @Override
    public File getDownloadParentFile() {
        return Utils.getDownloadDirectory(2);
    }

    /**
     * Files use okdownload's default connection count, unlike the M3U8 segments, and report
     * progress at most every 100 ms.
     */
    private DownloadTask downloadTaskBuild(String url) {
        return new DownloadTask.Builder(url, getDownloadParentFile()).setMinIntervalMillisCallbackProcess(100).build();
    }
}
