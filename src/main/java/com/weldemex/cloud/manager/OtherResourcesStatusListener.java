/*
 * Sends okdownload callbacks from many downloads, through one shared listener, into a single
 * ResourceListener, looking up each callback's ResourceTask in a shared map. taskStart, infoReady
 * and progress are forwarded every time. taskEnd is forwarded only when the cause is COMPLETED, so
 * errors and cancellations never reach the listener. The map is read on every callback but never
 * changed here, so it must hold each task before that task's callbacks arrive.
 */
package com.weldemex.cloud.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * One listener shared by several non-M3U8 downloads. Each callback finds its ResourceTask using
 * task.getTag().toString() as the key. Unlike OtherResourceStatusListener, this passes on raw byte
 * offsets and info.getTotalLength() as they are, not percentages.
 */
public class OtherResourcesStatusListener extends DownloadListener4WithSpeed {

    /**
     * The map is held by reference, so entries the caller adds later are seen by later callbacks.
     */
    public Map<String, ResourceTask> mResourceTaskMap;
    public ResourceListener mResourceListener;

    /**
     * The map keys must equal task.getTag().toString() for every download. A missing key passes a null
     * ResourceTask to the listener. The one-argument constructor leaves the map null, and every
     * callback then throws.
     */
    public OtherResourcesStatusListener(ResourceListener resourceListener, Map<String, ResourceTask> resourceTaskMap) {
        this(resourceListener);
        mResourceTaskMap = resourceTaskMap;
    }

    public OtherResourcesStatusListener(ResourceListener resourceListener) {
        mResourceListener = resourceListener;
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // Every DownloadTask must have a tag set; a null tag throws NullPointerException here,
        // before the map is read.
        ResourceTask resourceTask = findResourceTask(task.getTag().toString());
        mResourceListener.infoReady(resourceTask, info.getTotalLength());
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
        ResourceTask resourceTask = findResourceTask(task.getTag().toString());
        // currentOffset is the byte count so far: for a 2048-byte file half done, the listener
        // gets 1024, after infoReady reported 2048.
        mResourceListener.progress(resourceTask, currentOffset, taskSpeed.speed());
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        ResourceTask resourceTask = findResourceTask(task.getTag().toString());
        mResourceListener.taskStart(resourceTask);
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        // Only a COMPLETED end is passed on, and the map lookup is skipped for every other cause.
        if (cause == EndCause.COMPLETED) {
            ResourceTask resourceTask = findResourceTask(task.getTag().toString());
            mResourceListener.taskEnd(resourceTask);
        }
    }

    private ResourceTask findResourceTask(String no) {
        return mResourceTaskMap.get(no);
    }
}
