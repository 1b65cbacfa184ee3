package com.weldemex.cloud.manager.core.wrapper;

import com.weldemex.cloud.manager.ResourceTask;

import f.i.a.c_2;

public class TaskWrapper {

    /**
     * Only task.f() is carried over, as the URL.
     */
    public static ResourceTask wrapper(c_2 task) {

        return new ResourceTask.Builder().setUrl(task.f()).build();
    }

}
