package com.weldemex.cloud.core.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the SDK's files and settings; Downloader.init sets it.
 */
public class AppUtils {
    public static Application app;

    public static void init(Context context) {
        app = (Application) context.getApplicationContext();
    }

    public static Application getApp() {
        return app;
    }
}
