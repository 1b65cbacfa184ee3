package com.weldemex.cloud.core.utils;

import java.io.File;

/**
 * The offline download folders: type 1 holds the m3u8 resources (one folder per resource number),
 * type 2 other downloaded files.
 */
public class Utils {
    public static final String DOWNLOAD_DIRECTORY = "resource-download";

    public static File getDownloadDirectory() {
        File directory = AppUtils.getApp().getExternalFilesDir(DOWNLOAD_DIRECTORY);
        return directory != null ? directory : new File(AppUtils.getApp().getFilesDir(), DOWNLOAD_DIRECTORY);
    }

    public static File getDownloadDirectory(int type) {
        return new File(getDownloadDirectory(), String.valueOf(type));
    }
}
