/*
 * Lazily creates one process-wide ExoPlayer cache in the player-cache folder under the app cache
 * dir, with LRU eviction capped at 100 × 1024 × 1024 = 104,857,600 bytes.
 */
package app.player.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class PlayerCache {
    public static SimpleCache cache;

    public static SimpleCache getCache(Context context) {
        // Later calls return the first instance and ignore their own context.
        if (cache == null) {
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
            cache = new SimpleCache(new File(context.getCacheDir(), "player-cache"), evictor);
        }
        return cache;
    }
}
