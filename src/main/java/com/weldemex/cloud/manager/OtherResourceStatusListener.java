package com.weldemex.cloud.manager;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.cloud.manager.core.listener.ResourceListener;

import f.i.a.c_2;
import f.i.a.g_2;
import f.i.a.h_2;
import f.i.a.i.d.a_2;
import f.i.a.i.l.b_2;

import java.util.List;
import java.util.Map;

/**
 * Passes a single non-M3U8 download on to ResourceListener, with progress scaled to a 0..100
 * percentage instead of bytes.
 */
public class OtherResourceStatusListener extends b_2 {

    public ResourceListener mResourceListener;
    public ResourceTask mResourceTask;
    /**
     * -1 means the total length is not known yet. It is set in infoReady, or later in
     * getReadableOffset if progress comes first.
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
    public void infoReady(@NonNull c_2 task, @NonNull f.i.a.i.d.c_2 info, boolean fromBreakpoint, @NonNull f.i.a.i.l.c.b_2.b_3 model) {
        // The listener gets 100 as the total, not the byte length, to match the percentage scale
        // used by progress.
        mTotalLength = info.j();
        mResourceListener.infoReady(mResourceTask, getReadableTotal());
    }

    @Override
    public void connectStart(@NonNull c_2 task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull c_2 task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void progress(@NonNull c_2 task, long currentOffset, @NonNull g_2 taskSpeed) {
        Log.d("flag--" , "progress: " + getReadableOffset(task, currentOffset));
        mResourceListener.progress(mResourceTask, getReadableOffset(task, currentOffset), taskSpeed.a());
    }

    @Override
    public void taskStart(@NonNull c_2 task) {
        mResourceListener.taskStart(mResourceTask);
    }

    @Override
    public void progressBlock(@NonNull c_2 task, int blockIndex, long currentBlockOffset, @NonNull g_2 blockSpeed) {

    }

    @Override
    public void blockEnd(@NonNull c_2 task, int blockIndex, a_2 info, @NonNull g_2 blockSpeed) {
        Log.d("flag--" , " blockIndex:" + blockIndex );
    }

    @Override
    public void taskEnd(@NonNull c_2 task, @NonNull f.i.a.i.e.a_2 cause, @Nullable Exception realCause, @NonNull g_2 taskSpeed) {
        if (cause == f.i.a.i.e.a_2.COMPLETED) {
            // 100 is sent before taskEnd, so the listener ends at full progress even when the last
            // progress callback was lower.
            mResourceListener.progress(mResourceTask, getReadableTotal(), taskSpeed.a());
            mResourceListener.taskEnd(mResourceTask);
        }
    }

    //将已下载的字节数换算为百分比
    private int getReadableOffset(c_2 task, long currentOffset) {
        // If progress comes before infoReady, the length is looked up through h_2.a. When that
        // returns null, the value stays -1.
        if (mTotalLength == -1) {
            f.i.a.i.d.c_2 info = h_2.a(task);
            if (info != null) {
                mTotalLength = info.j();
            }
        }
        // The multiplication is done in long before the cast, so large files do not overflow int.
        // For example, 2,500,000 of 10,000,000 bytes gives 25.
        return (int) (currentOffset * 100 / mTotalLength);
    }

    /**
     * This is the total on the percentage scale that getReadableOffset uses.
     */
    private int getReadableTotal() {
        return 100;
    }
}
