/*
 * Callbacks through which a download reports its start, its total size once known, its byte offset
 * with a speed string, its end, and errors.
 */
package com.weldemex.cloud.manager.core.listener;

import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.DownloadError;

public interface ResourceListener {

    void taskStart(ResourceTask task);

    void progress(ResourceTask task, long offset, String speed);

    void infoReady(ResourceTask task, long total);

    void taskEnd(ResourceTask task);

    void onError(DownloadError error);

}
