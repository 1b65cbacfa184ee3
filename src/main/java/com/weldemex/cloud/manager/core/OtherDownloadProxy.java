package com.weldemex.cloud.manager.core;

import com.weldemex.cloud.core.utils.FileUtils;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.OtherResourceStatusListener;
import com.weldemex.cloud.manager.OtherResourcesStatusListener;
import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.listener.ProxyListener;
import com.weldemex.cloud.manager.core.listener.ResourceListener;

import f.i.a.c_2;
import f.i.a.e_2;
import f.i.a.h_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles plain URL downloads in download directory 2. No task objects are kept: each call
 * rebuilds one from the URL.
 */
public class OtherDownloadProxy implements ProxyListener {

    public OtherDownloadProxy() {

        // Fails fast if the parent directory cannot be created.
        if (!FileUtils.createOrExistsDir(getDownloadParentFile())) {
            throw new RuntimeException("can not create other download file!");
        }
    }

    @Override
    public void enqueue(ResourceTask task, ResourceListener resourceListener) {

        c_2 downloadTask = downloadTaskBuild(task.getUrl());
        h_2.a_2 status = h_2.b(downloadTask);

        f.i.a.i.l.a_2 listener = new OtherResourceStatusListener(resourceListener, task);
        // Only a RUNNING task gets the listener attached to the returned object. Every other
        // status passes it to downloadTask.l.
        if (status == h_2.a_2.RUNNING) {
            c_2 myMainThreadListener = e_2.k().e().k(downloadTask);
            if (myMainThreadListener != null) {
                listener.setAlwaysRecoverAssistModelIfNotSet(true);
                myMainThreadListener.J(listener);
            }
        } else {
            downloadTask.l(listener);
        }
    }

    @Override
    public void cancel(ResourceTask task) {
        c_2 downloadTask = downloadTaskBuild(task.getUrl());
        downloadTask.i();
    }

    @Override
    public DownloadInfo getStatus(ResourceTask task) {

        c_2 downloadTask = downloadTaskBuild(task.getUrl());
        h_2.a_2 status = h_2.b(downloadTask);
        // A completed download reports 0 and 0, with status COMPLETED.
        if (status == h_2.a_2.COMPLETED) {
            return new DownloadInfo(0, 0, DownloadInfo.Status.COMPLETED);
        }

        f.i.a.i.d.c_2 breakpointInfo = h_2.a(downloadTask);
        if (breakpointInfo != null) {
            DownloadInfo.Status downloadStatus = wrapperStatus(status);
            // Progress is scaled to a total of 100. For example, k() of 30 and j() of 120 give 25.
            // The 100L makes the product long, so it cannot overflow int.
            return new DownloadInfo(breakpointInfo.k() * 100L / breakpointInfo.j(), 100, downloadStatus);
        }
        return new DownloadInfo(0, 0, DownloadInfo.Status.NONE);
    }

    @Override
    public void enqueue(ResourceTask[] tasks, ResourceListener resourceListener) {

        c_2[] downloadTasks = new c_2[tasks.length];
        Map<String, ResourceTask> taskMap = new HashMap<>();
        for (int i = 0; i < tasks.length; i++) {
            downloadTasks[i] = downloadTaskBuild(tasks[i].getUrl());
            downloadTasks[i].N(tasks[i].getNo());
            // Tasks are keyed by number. If two tasks share a number, the later one replaces the
            // earlier in the map.
            taskMap.put(tasks[i].getNo(), tasks[i]);
        }
        c_2.m(downloadTasks, new OtherResourcesStatusListener(resourceListener, taskMap));
    }

    @Override
    public void cancel(ResourceTask[] tasks) {
        c_2[] downloadTasks = new c_2[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            downloadTasks[i] = downloadTaskBuild(tasks[i].getUrl());
        }
        c_2.j(downloadTasks);
    }

    @Override
    public void delete(ResourceTask[] tasks) {

    }

    @Override
    public int delete(ResourceTask task) {
        return 0;
    }

    @Override
    public void deleteAll() {
        ProxyListener.super.deleteAll();
    }

    @Override
    public HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resNo) {
        return null;
    }

    @Override
    public DownloadInfo.Status wrapperStatus(h_2.a_2 status) {
        return ProxyListener.super.wrapperStatus(status);
    }

    @Override
    public File getDownloadParentFile() {
        return Utils.getDownloadDirectory(2);
    }

    private c_2 downloadTaskBuild(String url) {
        return new c_2.a_2(url, getDownloadParentFile()).c(100).a();
    }
}
