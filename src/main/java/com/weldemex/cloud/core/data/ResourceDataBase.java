/*
 * Holds the app's single Room database over the M3U8 and upload resource tables, built lazily once
 * a context has been supplied. Callers must call inject before getInstance, then reach each table
 * through its DAO accessor.
 */
package com.weldemex.cloud.core.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.weldemex.cloud.core.data.database.M3U8FileDao;
import com.weldemex.cloud.core.data.database.UploadResourceDao;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.core.entity.UploadResource;

@Database(entities = {M3U8Resource.class, UploadResource.class}, version = 1, exportSchema = false)
public abstract class ResourceDataBase extends RoomDatabase {
    public static Context mContext;
    public static volatile ResourceDataBase INSTANCE;

    // Uses double-checked locking on the volatile INSTANCE. If no context has been injected it
    // returns null and caches nothing, so a later call made after inject still builds the
    // database.
    public static ResourceDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (ResourceDataBase.class) {
                if (INSTANCE == null) {
                    if (mContext == null) {
                        return null;
                    }
                    // 可通过调用allowMainThreadQueries允许主线程重操作
                    INSTANCE =
                            Room.databaseBuilder(mContext.getApplicationContext(), ResourceDataBase.class, "weldemex_resource_db")
                                    .allowMainThreadQueries().build();
                }
            }
        }
        return INSTANCE;
    }

    public static void inject(Context context) {
        mContext = context;
    }

    public abstract M3U8FileDao m3u8FileDao();

    public abstract UploadResourceDao uploadResourceDao();
}
