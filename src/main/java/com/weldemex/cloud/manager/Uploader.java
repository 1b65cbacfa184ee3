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
     * RuntimeException. filepath, token and domain are passed to QiniuStrategy without checks.
     */
    public static void upload(String filepath, String token, String domain, File srcFile,
                              OnUploadListener onUploadListener) {
        if (onUploadListener == null) {
            throw new RuntimeException("onUploadListener is null");
        }

        if (srcFile == null) {
            throw new RuntimeException("upload file is null");
        }

        UploadStrategy mediaUploadStrategy = new UploadStrategy();
        QiniuStrategy qiniuStrategy = new QiniuStrategy(filepath, token, domain, srcFile, onUploadListener);
        mediaUploadStrategy.setStrategy(qiniuStrategy);
        // This method returns nothing. Progress, cancellation and the result go through
        // onUploadListener.
        mediaUploadStrategy.execute();
    }
}
