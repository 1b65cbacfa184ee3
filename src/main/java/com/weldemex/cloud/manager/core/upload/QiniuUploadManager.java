package com.weldemex.cloud.manager.core.upload;

import com.weldemex.cloud.core.utils.AppUtils;
import com.weldemex.cloud.core.utils.FileUtils;

import f.o.a.d.a_2;
import f.o.a.d.c_2;
import f.o.a.d.l_2;
import f.o.a.d.n.b_2;

import java.io.File;
import java.io.IOException;

public class QiniuUploadManager {

    public static final String FILE_UPLOAD_RECORD = "file-upload-record";

    public static l_2 instance;

    public static a_2 getConfiguration() {
        b_2 recorder = null;
        try {
            recorder = new b_2(uploadFileRecorder());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Record name is key, "_._", then the reversed absolute path. For example, key "abc" and
        // path "/sd/v.mp4" give "abc_._4pm.v/ds/". The same key and path always give the same
        // name.
        c_2 keyGen = (key, file) -> key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();

        return new a_2.b_2()
                .o(recorder, keyGen).n();
    }

    public static File getFileUploadRecord() {
        return AppUtils.getApp().getExternalFilesDir(FILE_UPLOAD_RECORD);
    }

    /**
     * Built lazily on the first call and then shared by every caller.
     */
    public static l_2 getInstance() {
        if(instance == null) {
            synchronized (QiniuUploadManager.class) {
                if(instance == null) {
                    instance = new l_2(getConfiguration());
                }
            }
        }
        return instance;
    }

    /**
     * Creates the record directory under the app's external files dir when it is absent.
     */
    public static String uploadFileRecorder() {
        File file = getFileUploadRecord();
        FileUtils.createOrExistsDir(file);
        return file.getAbsolutePath();
    }

}
