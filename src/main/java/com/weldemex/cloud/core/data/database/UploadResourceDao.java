/*
 * Room DAO for upload_resource rows, found by gen and written one entity at a time.
 */
package com.weldemex.cloud.core.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.weldemex.cloud.core.entity.UploadResource;

@Dao
public interface UploadResourceDao {
    /**
     * Returns null when no row has this gen. If several rows do, only the first row SQLite returns
     * is mapped.
     */
    @Query("SELECT * FROM UPLOAD_RESOURCE WHERE `gen` = :gen")
    UploadResource getResource(String gen);

    @Insert
    void insert(UploadResource uploadResource);

    @Delete
    void delete(UploadResource uploadResource);

    @Update
    void update(UploadResource uploadResource);
}
