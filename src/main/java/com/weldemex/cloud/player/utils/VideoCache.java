/*
 * Holds process-wide, lazily created ExoPlayer cache objects: a database provider, a directory
 * that prefers the app cache folder over the files folder, and an LRU-evicted SimpleCache under a
 * fixed subfolder. All methods are static and synchronized on the class, and clear releases the
 * cache and deletes its files so the next getInstance builds a fresh one.
 */
package com.weldemex.cloud.player.utils;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCache {

    public static SimpleCache sDownloadCache;
    public static ExoDatabaseProvider sExoDatabaseProvider;
    public static File downloadDirectory;

    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (sExoDatabaseProvider == null) {
            sExoDatabaseProvider = new ExoDatabaseProvider(context);
        }
        return sExoDatabaseProvider;
    }

    public static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            downloadDirectory = context.getCacheDir();
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * 基于 LRUCache 缓存的缓存类
     * @param context 上下文
     * @return SimpleCache
     */
    public static synchronized SimpleCache getInstance(Context context) {
        String downloadContentDirectory = getDownloadDirectory(context).getAbsolutePath();
        if (sDownloadCache == null) {
            String cacheDir = downloadContentDirectory + File.separator + "resource-player-cache";
            // If the folder is locked by another SimpleCache, none is created and null is
            // returned.
            if (!SimpleCache.isCacheFolderLocked(new File(cacheDir))) {
                // Eviction starts once cached content exceeds 20 * 1024 * 1024 = 20,971,520 bytes,
                // least recently used first.
                sDownloadCache = new SimpleCache(new File(cacheDir),
                        new LeastRecentlyUsedCacheEvictor(20 * 1024 * 1024), getDatabaseProvider(context));
            }
        }
        return sDownloadCache;
    }

    public static synchronized void clear(Context context) {
        String downloadContentDirectory = getDownloadDirectory(context).getAbsolutePath();
        String cacheDir = downloadContentDirectory + File.separator + "resource-player-cache";
        // Nothing is deleted when no cache instance exists in this process.
        if (sDownloadCache != null) {
            sDownloadCache.release();
            sDownloadCache = null;
            SimpleCache.delete(new File(cacheDir), getDatabaseProvider(context));
        }
    }
}
