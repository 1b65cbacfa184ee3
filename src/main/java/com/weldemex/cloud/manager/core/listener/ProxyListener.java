package com.weldemex.cloud.manager.core.listener;

import androidx.annotation.NonNull;

import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.ResourceTask;

import f.i.a.h_2;

import java.io.File;
import java.util.HashMap;

/**
 * Each operation has a single-task and an array form; both enqueue forms report to the given
 * ResourceListener.
 */
public interface ProxyListener {

    void enqueue(ResourceTask[] task , ResourceListener listener);

    void enqueue(ResourceTask task , ResourceListener listener);

    void cancel(ResourceTask[] task);

    void cancel(ResourceTask task);

    void delete(ResourceTask[] task);

    int delete(ResourceTask task);

    void deleteAll();

    /**
     * Implementations must never return null here.
     */
    @NonNull
    DownloadInfo getStatus(final ResourceTask task);

    DownloadInfo.Status wrapperStatus(h_2.a_2 status);

    HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] videos);

    File getDownloadParentFile();
}
