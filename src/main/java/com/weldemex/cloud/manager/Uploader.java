package com.weldemex.cloud.manager;

import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.manager.core.upload.QiniuStrategy;
import com.weldemex.cloud.manager.core.upload.UploadStrategy;

import java.io.File;

public class Uploader {
    public interface OnUploadListener {
        void progress(double percent);
        boolean isCancelled();
        void onError(ResourceError error);
        void onSuccess(String resNo);
    }

    /**
     * The listener and the file are checked before any upload starts, and a null for either throws
     * RuntimeException. startUrl, finishUrl and extNo are passed to QiniuStrategy without checks.
     */
    public static void upload(String startUrl, String finishUrl, String extNo, File file,
                              OnUploadListener onUploadListener) {
        if (onUploadListener == null) {
            throw new RuntimeException("onUploadListener is null");
        }

        if (file == null) {
            throw new RuntimeException("upload file is null");
        }

        UploadStrategy mediaUploadStrategy = new UploadStrategy();
        QiniuStrategy qiniuStrategy = new QiniuStrategy(startUrl, finishUrl, extNo, file, onUploadListener);
        mediaUploadStrategy.setStrategy(qiniuStrategy);
        // This method returns nothing. Progress, cancellation and the result go through
        // onUploadListener.
        mediaUploadStrategy.execute();
    }
}
