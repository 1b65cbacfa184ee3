/*
 * Records one upload as a Room row in table upload_resource, keyed by no and carrying a required
 * gen value and an upload_status text.
 */
package com.weldemex.cloud.core.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "upload_resource")
public class UploadResource {
    @PrimaryKey
    @ColumnInfo(name = "no")
    @NonNull
    public String no;
    @ColumnInfo(name = "gen")
    @NonNull
    public String gen;
    /**
     * Unlike no and gen, this column is not declared NOT NULL, so a row may be stored with no
     * status.
     */
    @ColumnInfo(name = "upload_status")
    public String uploadStatus;

    @NonNull
    public String getGen() {
        return gen;
    }

    @NonNull
    public String getNo() {
        return no;
    }

    @NonNull
    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setGen(@NonNull String gen) {
        this.gen = gen;
    }

    public void setNo(@NonNull String no) {
        this.no = no;
    }

    public void setUploadStatus(@NonNull String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
