package com.weldemex.cloud.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.cloud.manager.core.listener.ResourceListener;

import f.i.a.c_2;
import f.i.a.g_2;
import f.i.a.i.d.a_2;
import f.i.a.i.l.b_2;

import java.util.List;
import java.util.Map;

/**
 * One listener shared by several non-M3U8 downloads. Each callback finds its ResourceTask using
 * task.C().toString() as the key. Unlike OtherResourceStatusListener, this passes on raw byte
 * offsets and info.j() as they are, not percentages.
 */
public class OtherResourcesStatusListener extends b_2 {

    public Map<String, ResourceTask> mResourceTaskMap;
    public ResourceListener mResourceListener;

    /**
     * The map keys must equal task.C().toString() for every download. A missing key passes a null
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
    public void infoReady(@NonNull c_2 task, @NonNull f.i.a.i.d.c_2 info, boolean fromBreakpoint, @NonNull f.i.a.i.l.c.b_2.b_3 model) {
        ResourceTask resourceTask = findResourceTask(task.C().toString());
        mResourceListener.infoReady(resourceTask, info.j());
    }

    @Override
    public void connectStart(@NonNull c_2 task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectEnd(@NonNull c_2 task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public void progress(@NonNull c_2 task, long currentOffset, @NonNull g_2 taskSpeed) {
        ResourceTask resourceTask = findResourceTask(task.C().toString());
        mResourceListener.progress(resourceTask, currentOffset, taskSpeed.a());
    }

    @Override
    public void taskStart(@NonNull c_2 task) {
        ResourceTask resourceTask = findResourceTask(task.C().toString());
        mResourceListener.taskStart(resourceTask);
    }

    @Override
    public void progressBlock(@NonNull c_2 task, int blockIndex, long currentBlockOffset, @NonNull g_2 blockSpeed) {

    }

    @Override
    public void blockEnd(@NonNull c_2 task, int blockIndex, a_2 info, @NonNull g_2 blockSpeed) {

    }

    @Override
    public void taskEnd(@NonNull c_2 task, @NonNull f.i.a.i.e.a_2 cause, @Nullable Exception realCause, @NonNull g_2 taskSpeed) {
        // Ends with a cause other than COMPLETED are not passed on.
        if (cause == f.i.a.i.e.a_2.COMPLETED) {
            ResourceTask resourceTask = findResourceTask(task.C().toString());
            mResourceListener.taskEnd(resourceTask);
        }
    }

    private ResourceTask findResourceTask(String url) {
        return mResourceTaskMap.get(url);
    }
}
