package com.weldemex.cloud.manager.core.wrapper;

import com.weldemex.cloud.manager.ResourceTask;

import com.liulishuo.okdownload.DownloadTask;

public class TaskWrapper {

    /**
     * Only task.getUrl() is carried over, as the URL.
     */
    public static ResourceTask wrapper(DownloadTask task) {

        return new ResourceTask.Builder().setUrl(task.getUrl()).build();
    }

}
