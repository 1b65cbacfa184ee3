/*
 * Turns okdownload callbacks into ResourceListener calls for one ResourceTask. Progress comes only
 * from blockEnd, as a count of finished blocks. Completion is decided in taskEnd from the offset
 * that M3U8FileService stores. taskStart and infoReady are not forwarded, and an end that is not
 * COMPLETED produces no callback unless the stored resource is missing.
 */
package com.weldemex.cloud.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.cloud.core.biz.M3U8FileService;
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.manager.core.DownloadError;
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

public class M3U8ResourceStatusListener extends DownloadListener4WithSpeed {
    public ResourceListener mResourceListener;
    /**
     * With the one-argument constructor this stays null: blockEnd then passes null to the
     * listener, and taskEnd throws NullPointerException on getNo().
     */
    public ResourceTask mResourceTask;
    public M3U8FileService mM3U8FileService;

    public M3U8ResourceStatusListener(ResourceListener resourceListener, ResourceTask resourceTask) {
        this(resourceListener);
        mResourceTask = resourceTask;
    }

    public M3U8ResourceStatusListener(ResourceListener resourceListener) {
        mResourceListener = resourceListener;
        // Each listener gets its own M3U8FileServiceImpl, which is used only in taskEnd to read
        // and advance the stored offset.
        mM3U8FileService = new M3U8FileServiceImpl();
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
        //以已完成的分块序号作为进度上报
        if (blockIndex >= 0) {
            // Every block is reported as its count of finished blocks, so the first value seen is 1.
            // For example, after blocks 0 to 3 finish, the last value sent is 4.
            mResourceListener.progress(mResourceTask ,blockIndex + 1 ,blockSpeed.speed());
        }
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        //校验文件是否被删除，修复返回状态（删除文件不会发生回调）
        M3U8Resource resource = mM3U8FileService.getM3U8Resource(mResourceTask.getNo());
        if (null == resource) {
            // Error code 41 is sent for any end cause, a completed download included, whenever the
            // record is missing.
            mResourceListener.onError(new DownloadError(41, "本地资源已经被删除"));
        } else {
            // A finished segment moves the stored offset on by one; the resource is complete when
            // the offset reaches the number of segments.
            if (cause == EndCause.COMPLETED) {
                // The returned offset is written into the loaded object so that isComplete below
                // sees the advanced value, not the one read earlier. For example, with 10 segments
                // and a stored offset of 9, this makes it 10 and taskEnd fires.
                resource.setDownloadOffset(mM3U8FileService.setOffsetLength(mResourceTask.getNo(), 1));
            }
            //仅在资源全部下载完成时回调 taskEnd
            if (cause == EndCause.COMPLETED && mM3U8FileService.isComplete(resource)) {
                mResourceListener.taskEnd(mResourceTask);
            }
        }
    }
}
