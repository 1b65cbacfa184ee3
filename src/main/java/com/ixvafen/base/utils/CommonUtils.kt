/*
 * Reads the status bar height and the app's version name and version code from the system.
 */
package com.ixvafen.base.utils

import android.content.Context
import android.os.Build

object CommonUtils {

    /**
     * 状态栏高度（px），系统未给出时为 0
     */
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no dimension by this name.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * 版本名，如 "1.0.3"
     */
    fun getVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * 版本号
     */
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // On Android P and later the long version code is read and cut to an int; on earlier
        // versions the int field is used.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }
}
