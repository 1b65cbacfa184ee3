package com.weldemex.cloud.manager;

/**
 * Progress of one download: offset of length (segments for m3u8 resources, percent for other
 * files), and its status. M3U8Resource stores the status ordinal, so new values go at the end.
 */
public class DownloadInfo {
    public enum Status {
        NONE,
        START,
        PENDING,
        RUNNING,
        PAUSE,
        COMPLETED
    }

    public long offset;
    public long length;
    public Status status;

    public DownloadInfo(long offset, long length, Status status) {
        this.offset = offset;
        this.length = length;
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
