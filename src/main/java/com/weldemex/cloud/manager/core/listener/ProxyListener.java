package com.weldemex.cloud.manager.core.listener;

import androidx.annotation.NonNull;

import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.ResourceTask;

import com.liulishuo.okdownload.StatusUtil;

import com.weldemex.cloud.core.utils.Utils;

import java.io.File;
import java.util.HashMap;

/**
 * Each operation has a single-task and an array form; both enqueue forms report to the given
 * ResourceListener. The defaults are what a proxy keeps when it has nothing of its own: no
 * download work, status NONE, and the whole download directory.
 */
public interface ProxyListener {

    default void enqueue(ResourceTask[] task , ResourceListener listener) {
    }

    default void enqueue(ResourceTask task , ResourceListener listener) {
    }

    default void cancel(ResourceTask[] task) {
    }

    default void cancel(ResourceTask task) {
    }

    default void delete(ResourceTask[] task) {
    }

    default int delete(ResourceTask task) {
        return 0;
    }

    default void deleteAll() {
    }

    /**
     * Implementations must never return null here.
     */
    @NonNull
    default DownloadInfo getStatus(final ResourceTask task) {
        return new DownloadInfo(0, 0, DownloadInfo.Status.NONE);
    }

    /**
     * okdownload's status of a task as the SDK reports it; IDLE is a started, stopped download.
     */
    default DownloadInfo.Status wrapperStatus(StatusUtil.Status status) {
        switch (status) {
            case PENDING:
                return DownloadInfo.Status.PENDING;
            case RUNNING:
                return DownloadInfo.Status.RUNNING;
            case COMPLETED:
                return DownloadInfo.Status.COMPLETED;
            case IDLE:
                return DownloadInfo.Status.PAUSE;
            default:
                return DownloadInfo.Status.NONE;
        }
    }

    HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resourceNos);

    default File getDownloadParentFile() {
        return Utils.getDownloadDirectory();
    }
}
