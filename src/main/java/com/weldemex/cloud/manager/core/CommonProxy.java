/*
 * Default ProxyListener that hands every operation to the interface's default methods except
 * deleteAll and getAllM3U8DownloadInfoByResNo. deleteAll clears what M3U8FileService stores, then
 * removes the whole download directory on disk. getAllM3U8DownloadInfoByResNo returns null, so a
 * caller that needs M3U8 info must use a proxy that overrides it.
 */
package com.weldemex.cloud.manager.core;

import com.weldemex.cloud.core.biz.M3U8FileService;
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl;
import com.weldemex.cloud.core.utils.FileUtils;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.listener.ProxyListener;
import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.util.HashMap;

public class CommonProxy implements ProxyListener {
    /**
     * Public and created per instance; in this class only deleteAll uses it.
     */
    public M3U8FileService mM3U8FileService = new M3U8FileServiceImpl();

    @Override
    public DownloadInfo.Status wrapperStatus(StatusUtil.Status taskStatus) {
        return ProxyListener.super.wrapperStatus(taskStatus);
    }

    @Override
    public void enqueue(ResourceTask task, ResourceListener resourceListener) {
        ProxyListener.super.enqueue(task, resourceListener);
    }

    @Override
    public void cancel(ResourceTask resourceTask) {
        ProxyListener.super.cancel(resourceTask);
    }

    @Override
    public void cancel(ResourceTask[] resourceTasks) {
        ProxyListener.super.cancel(resourceTasks);
    }

    @Override
    public DownloadInfo getStatus(ResourceTask resourceTask) {
        return ProxyListener.super.getStatus(resourceTask);
    }

    @Override
    public void deleteAll() {
        // Stored M3U8 records are cleared before the download directory is deleted. This method
        // cancels nothing, and Downloader.deleteAll calls it with no cancel first.
        mM3U8FileService.deleteAll();
        FileUtils.delete(Utils.getDownloadDirectory());
    }

    @Override
    public int delete(ResourceTask resourceTask) {
        return ProxyListener.super.delete(resourceTask);
    }

    @Override
    public File getDownloadParentFile() {
        return ProxyListener.super.getDownloadParentFile();
    }

    @Override
    public void delete(ResourceTask[] resourceTasks) {
        ProxyListener.super.delete(resourceTasks);
    }

    @Override
    public void enqueue(ResourceTask[] resourceTasks, ResourceListener resourceListener) {
        ProxyListener.super.enqueue(resourceTasks, resourceListener);
    }

    @Override
    public HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resourceNos) {
        // Returns null rather than an empty map, so callers must check before reading it.
        return null;
    }
}
