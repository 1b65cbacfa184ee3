/*
 * Room DAO for m3u8_resource rows keyed by no.
 */
package com.weldemex.cloud.core.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weldemex.cloud.core.entity.M3U8Resource;

import java.util.List;

@Dao
public interface M3U8FileDao {
    /**
     * Accepts any number of keys. Keys with no stored row simply yield fewer results, and no match
     * gives an empty list.
     */
    @Query("SELECT * FROM M3U8_RESOURCE WHERE `no` IN (:resourceNos)")
    List<M3U8Resource> getAllByResourceNo(String[] resourceNos);

    /**
     * IGNORE skips a row whose no already exists and leaves the stored row unchanged instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(M3U8Resource... m3U8Files);

    @Delete
    void delete(M3U8Resource... m3U8File);

    @Update
    void update(M3U8Resource... m3U8File);

    @Query("DELETE FROM M3U8_RESOURCE")
    void deleteAll();
}
