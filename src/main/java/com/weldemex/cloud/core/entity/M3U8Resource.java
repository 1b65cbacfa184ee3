/*
 * Holds one playlist download as a Room row in table m3u8_resource, keyed by no. The playlist
 * text, its offline_content counterpart and a length/offset pair that tracks progress are stored.
 * The key, segment and subtitle lists live only on the in-memory object. isComplete compares the
 * two progress counters, so callers must keep offset and length in step to decide when a download
 * is finished.
 */
package com.weldemex.cloud.core.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Set;

@Entity(tableName = "m3u8_resource")
public class M3U8Resource {
    @PrimaryKey
    @ColumnInfo(name = "no")
    @NonNull
    public String no;
    @ColumnInfo(name = "content")
    @NonNull
    public String content;
    @ColumnInfo(name = "length")
    @NonNull
    public int downloadLength;
    @ColumnInfo(name = "offset")
    @NonNull
    public int downloadOffset;
    @ColumnInfo(name = "offline_content")
    @NonNull
    public String offlineContent;
    @Ignore
    public Set<String> keyUrls;
    @Ignore
    public List<String> segmentUrls;
    @Ignore
    public List<PlayResource.Subtitle> subtitleUrls;
    /**
     * Has no annotation but is neither ignored nor private, so Room persists it in a column named
     * after the field.
     */
    public int subtitleOffset;
    // DownloadInfo.Status ordinal: M3U8DownloadProxy stores START and PAUSE here and its download
    // loop stops when it reads PAUSE back.
    @ColumnInfo(name = "status")
    public int status;

    public String getContent() {
        return content;
    }

    public int getDownloadLength() {
        return downloadLength;
    }

    public int getDownloadOffset() {
        return downloadOffset;
    }

    public Set<String> getKeyUrls() {
        return keyUrls;
    }

    public String getNo() {
        return no;
    }

    @NonNull
    public String getOfflineContent() {
        return offlineContent;
    }

    public List<String> getSegmentUrls() {
        return segmentUrls;
    }

    public int getStatus() {
        return status;
    }

    public int getSubtitleOffset() {
        return subtitleOffset;
    }

    public List<PlayResource.Subtitle> getSubtitleUrls() {
        return subtitleUrls;
    }

    /**
     * True once the offset has reached the length, for example length 120 with offset 120. A row
     * with both left at 0 also counts as complete, while an offset past the length does not.
     */
    public boolean isComplete() {
        return downloadLength == downloadOffset;
    }

    public void setContent(@NonNull String content) {
        this.content = content;
    }

    public void setDownloadLength(@NonNull int downloadLength) {
        this.downloadLength = downloadLength;
    }

    public void setDownloadOffset(@NonNull int downloadOffset) {
        this.downloadOffset = downloadOffset;
    }

    public void setKeyUrls(Set<String> keyUrls) {
        this.keyUrls = keyUrls;
    }

    public void setNo(@NonNull String no) {
        this.no = no;
    }

    public void setOfflineContent(@NonNull String offlineContent) {
        this.offlineContent = offlineContent;
    }

    public void setSegmentUrls(List<String> segmentUrls) {
        this.segmentUrls = segmentUrls;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitleOffset(int subtitleOffset) {
        this.subtitleOffset = subtitleOffset;
    }

    public void setSubtitleUrls(List<PlayResource.Subtitle> subtitleUrls) {
        this.subtitleUrls = subtitleUrls;
    }
}
