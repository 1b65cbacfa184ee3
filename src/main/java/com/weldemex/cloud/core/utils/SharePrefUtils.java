/*
 * Wraps the SharedPreferences file picked by open. getInstance builds a new wrapper on the
 * application context on every call, and open must run before getInt or putInt, because only open
 * sets preferences.
 */
package com.weldemex.cloud.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences by table name: getInstance(context).open(table).getInt(key).
 */
public class SharePrefUtils {
    public Context context;
    public SharedPreferences preferences;

    public SharePrefUtils(Context context) {
        this.context = context;
    }

    public static SharePrefUtils getInstance(Context context) {
        return new SharePrefUtils(context.getApplicationContext());
    }

    public SharePrefUtils open(String table) {
        preferences = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * 0 for a key never stored.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but a getInt right after it already sees the new
        // value in memory.
        preferences.edit().putInt(key, value).apply();
    }
}
