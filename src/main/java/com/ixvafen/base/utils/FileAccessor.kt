/*
 * Builds an app-specific directory tree on external storage, measures its space, and clears cached
 * files. EXTERNAL_STOREPATH is fixed once, when the object is first touched. initFileAccess
 * derives the four APPS_* paths from it and creates the folders. getImagePathName calls
 * initFileAccess lazily. getAppCache and clearAppCache both work on the root tree plus the
 * context's external cache dir, and both read APPS_ROOT_DIR, so initialization must run first.
 */
package com.ixvafen.base.utils

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Message
import com.ixvafen.base.base.BaseApplication
import java.io.File
import java.text.DecimalFormat

object FileAccessor {

    var APPS_ROOT_DIR: String? = null
    var APPS_IMAGE_DIR: String? = null
    var APPS_APK_DIR: String? = null
    var APPS_FILE_DIR: String? = null

    /**
     * Evaluated once at object initialization and never recomputed, so initFilePath always builds
     * on the storage state seen at that moment.
     */
    var EXTERNAL_STOREPATH: String = getExternalStorePath()

    fun clearAppCache(context: Context, callback: (Boolean) -> Unit) {
        // 异步回调
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                logd("handlerMessage: ")
                if (msg.what == 1) {
                    logd("handlerMessage: 缓存清除完毕")
                    callback(true)
                } else {
                    logd("handlerMessage: 缓存清除失败")
                    callback(false)
                }
            }
        }

        Thread {
            logd("run: ")
            val message = Message()
            try {
                // If APPS_ROOT_DIR is still null the File constructor throws, the catch sets what
                // = -1, and the external cache is not cleared.
                clearCacheFolder(File(APPS_ROOT_DIR), System.currentTimeMillis())
                clearCacheFolder(context.externalCacheDir, System.currentTimeMillis())
                message.what = 1
            } catch (e: Exception) {
                e.printStackTrace()
                message.what = -1
            }
            handler.sendMessage(message)
        }.start()
    }


    /**
     * 清除缓存目录
     * @param dir 目录
     * @param curTime 当前系统时间
     * @return 删除的文件数量
     */
    private fun clearCacheFolder(dir: File?, curTime: Long): Int {

        var deletedFiles = 0 //清除的文件数量
        if (dir != null && dir.isDirectory) {
            try {
                // listFiles can return null on an I/O error; the resulting exception is caught
                // below and the count gathered so far is returned.
                for (child in dir.listFiles()) {
                    // A subfolder's children are removed first, so the folder is empty when its
                    // own delete is tried; File.delete fails on a non-empty directory, and that
                    // failure is simply not counted.
                    if (child.isDirectory) {
                        deletedFiles += clearCacheFolder(child, curTime)
                    }
                    // curTime is the time clearAppCache started, so nearly every existing entry
                    // qualifies.
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        logd("clearCacheFolder: 清除目录: ${dir?.absolutePath}")
        return deletedFiles
    }


    /**
     * 格式化单位
     *
     * @param fileSize 文件大小（字节）
     */
    private fun formatFileSize(fileSize: Long): String {
        // Example: 1536 bytes is below 1048576, so it gives 1536 / 1024 = "1.50KB"; 500 gives
        // "500.00B". The decimal separator follows the default locale.
        val df = DecimalFormat("#0.00")
        return when {
            fileSize < 1024 -> df.format(fileSize.toDouble()) + "B"
            fileSize < 1048576 -> df.format(fileSize.toDouble() / 1024) + "KB"
            fileSize < 1073741824 -> df.format(fileSize.toDouble() / 1048576) + "MB"
            else -> df.format(fileSize.toDouble() / 1073741824) + "G"
        }
    }


    // 组件-递归获取目录下所有文件的大小
    private fun getDirSize(dir: File?): Long {
        if (dir == null) {
            return 0
        }
        if (!dir.isDirectory) {
            return 0
        }
        var dirSize = 0L
        for (file in dir.listFiles()) {
            if (file.isFile) {
                dirSize += file.length()
            } else if (file.isDirectory) {
                dirSize += file.length()
                dirSize += getDirSize(file) // 递归调用继续统计
            }
        }
        return dirSize
    }

    //获取外部存储路径（外部存储不可用时使用应用缓存目录）
    private fun getExternalStorePath(): String {
        // The internal cache fallback reads BaseApplication.context, which must therefore be set
        // before FileAccessor is first used.
        if (File("/storage/emulated/0/").exists()) {
            return "/storage/emulated/0/"
        } else {
            return if (isSdcardExit()) {
                Environment.getExternalStorageDirectory().absolutePath
            } else {
                BaseApplication.context.cacheDir.absolutePath
            }
        }
    }

    private fun initFilePath() {
        // EXTERNAL_STOREPATH may already end in a separator, e.g.
        // "/storage/emulated/0//com.ixvafen.smartschool"; File collapses the doubled slash.
        APPS_ROOT_DIR = "${EXTERNAL_STOREPATH}${File.separator}com.ixvafen.smartschool"
        APPS_IMAGE_DIR = "${APPS_ROOT_DIR}${File.separator}image"
        APPS_APK_DIR = "${APPS_ROOT_DIR}${File.separator}apk"
        APPS_FILE_DIR = "${APPS_ROOT_DIR}${File.separator}file"
    }

    //SDcard是否存在
    private fun isSdcardExit(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 1、APPS_ROOT_DIR 应用根目录
     * 2、getExternalCacheDir()
     */
    fun getAppCache(context: Context): String {
        val rootDir = File(APPS_ROOT_DIR)
        logd("getAppCache: rootDir: ${getDirSize(rootDir)}")
        val cacheDir = context.externalCacheDir
        logd("getAppCache: cacheDir大小: ${getDirSize(cacheDir)}")
        val length = getDirSize(rootDir) + getDirSize(cacheDir)
        val cacheSize = formatFileSize(length)
        logd("getAppCache: 总缓存大小: $cacheSize")
        return cacheSize
    }


    /**
     * File(String path) :实例化一个File对象，path参数为文件路径。
     */
    fun getImagePathName(): File {
        // A null or blank path means initFileAccess has not run yet.
        if (APPS_IMAGE_DIR.isNullOrBlank()) {
            initFileAccess()
        }
        return File(APPS_IMAGE_DIR)

    }


    //初始化文件目录结构
    fun initFileAccess() {
        // Paths must be set before the File objects are built. mkdirs results are ignored, so a
        // folder that cannot be created still keeps its path.
        initFilePath()
        var rootDir = File(APPS_ROOT_DIR)
        if (!rootDir.exists()) {
            rootDir.mkdirs()
        }
        var imageDir = File(APPS_IMAGE_DIR)
        if (!imageDir.exists()) {
            imageDir.mkdirs()
        }
        val apkDir = File(APPS_APK_DIR)
        if (!apkDir.exists()) {
            apkDir.mkdirs()
        }
        val fileDir = File(APPS_FILE_DIR)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
    }

}
