package com.weldemex.cloud.manager.core;

/**
 * A download failure reported to ResourceListener.onError, e.g. 41 when the local resource was
 * deleted.
 */
public class DownloadError {
    public int code;
    public String message;

    public DownloadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
