/*
 * Turns okdownload callbacks for one file into ResourceListener calls for a single ResourceTask,
 * with progress given as a whole percentage. infoReady records the byte total and reports it as
 * 100. progress divides the current offset by that total. taskEnd on COMPLETED sends a final 100
 * before calling taskEnd. mTotalLength is the only state the callbacks share.
 */
package com.weldemex.cloud.manager;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

public class OtherResourceStatusListener extends DownloadListener4WithSpeed {

    public ResourceListener mResourceListener;
    public ResourceTask mResourceTask;
    /**
     * -1 means the total is not known yet; getReadableOffset reports 0% for it and for any length
     * of 0 or less.
     */
    public long mTotalLength = -1;

    public OtherResourceStatusListener(ResourceListener resourceListener, ResourceTask resourceTask) {
        this(resourceListener);
        mResourceTask = resourceTask;
    }

    public OtherResourceStatusListener(ResourceListener resourceListener) {
        mResourceListener = resourceListener;
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // Caching the length here means later progress calls skip the StatusUtil lookup.
        mTotalLength = info.getTotalLength();
        // The listener gets 100, not the byte count, so the total and progress share the 0 to 100
        // scale.
        mResourceListener.infoReady(mResourceTask, getReadableTotal());
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
        Log.d("flag--" , "progress: " + getReadableOffset(task, currentOffset));
        mResourceListener.progress(mResourceTask, getReadableOffset(task, currentOffset), taskSpeed.speed());
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        mResourceListener.taskStart(mResourceTask);
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
        Log.d("flag--" , " blockIndex:" + blockIndex );
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        if (cause == EndCause.COMPLETED) {
            // Progress is forced to 100 before taskEnd, whatever the last percentage was; any
            // other end cause sends nothing at all.
            mResourceListener.progress(mResourceTask, getReadableTotal(), taskSpeed.speed());
            mResourceListener.taskEnd(mResourceTask);
        }
    }

    //将已下载的字节数换算为百分比
    private int getReadableOffset(DownloadTask task, long currentOffset) {
        // If progress comes before infoReady, the length is looked up through StatusUtil.getCurrentInfo. When that
        // returns null, the value stays -1.
        if (mTotalLength == -1) {
            BreakpointInfo info = StatusUtil.getCurrentInfo(task);
            if (info != null) {
                mTotalLength = info.getTotalLength();
            }
        }
        if (mTotalLength <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps the result whole: 512 of 2048 bytes gives 512*100/2048
        // = 25, where dividing first would give 0.
        return (int) (currentOffset * 100 / mTotalLength);
    }

    private int getReadableTotal() {
        // Fixed at 100 to match the percentage scale of getReadableOffset.
        return 100;
    }
}
