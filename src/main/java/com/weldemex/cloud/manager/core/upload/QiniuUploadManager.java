/*
 * Holds one lazily built Qiniu UploadManager shared by all uploads. Its configuration saves resume
 * progress as files in the app's external file-upload-record directory. Each saved entry is keyed
 * by the upload key plus the reversed absolute file path. The backend.url system property can
 * point uploads at another server.
 */
package com.weldemex.cloud.manager.core.upload;

import com.weldemex.cloud.core.utils.AppUtils;
import com.weldemex.cloud.core.utils.FileUtils;

import android.net.Uri;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.File;
import java.io.IOException;

public class QiniuUploadManager {

    public static final String FILE_UPLOAD_RECORD = "file-upload-record";

    public static volatile UploadManager instance;

    public static Configuration getConfiguration() {
        FileRecorder recorder = null;
        try {
            // If the recorder cannot be created it stays null and is still handed to the builder.
            recorder = new FileRecorder(uploadFileRecorder());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Key "k1" and path /a/b.mp4 give "k1_._4pm.b/a/".
        KeyGenerator keyGen = (key, file) -> key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();

        return zoneFromSetting(new Configuration.Builder())
                .recorder(recorder, keyGen).build();
    }

    /**
     * With the setting backend.url, files go to that server (on this machine) instead of Qiniu's
     * upload hosts, and the SDK keeps its upload statistics to itself.
     */
    public static Configuration.Builder zoneFromSetting(Configuration.Builder builder) {
        String backendUrl = System.getProperty("backend.url");
        if (backendUrl != null) {
            Config.isUpload = false;
            builder.zone(new FixedZone(new String[]{Uri.parse(backendUrl).getEncodedAuthority()})).useHttps(false);
        }
        return builder;
    }

    public static File getFileUploadRecord() {
        return AppUtils.getApp().getExternalFilesDir(FILE_UPLOAD_RECORD);
    }

    public static UploadManager getInstance() {
        // Double-checked locking on a volatile field builds a single instance even when first
        // calls race.
        if(instance == null) {
            synchronized (QiniuUploadManager.class) {
                if(instance == null) {
                    instance = new UploadManager(getConfiguration());
                }
            }
        }
        return instance;
    }

    public static String uploadFileRecorder() {
        File file = getFileUploadRecord();
        // The directory must exist before FileRecorder is pointed at it.
        FileUtils.createOrExistsDir(file);
        return file.getAbsolutePath();
    }

}
