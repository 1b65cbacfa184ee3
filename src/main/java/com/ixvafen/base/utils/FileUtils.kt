/*
 * Maps a file's extension to a MIME type and builds an ACTION_VIEW Intent that opens the file in
 * another app. Also formats a byte count as KB or M. getWordFileIntent turns the path into a
 * content or file URI depending on API level and asks getMIMEType for the type. For document and
 * text types it uses isInstall to check for one fixed viewer package and targets that package
 * directly. Other types, or a missing viewer, get an implicit intent that the system resolves. The
 * caller starts the returned intent.
 */
package com.ixvafen.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.text.DecimalFormat
import java.util.Locale

object FileUtils {
    /**
     * 根据文件路径获取文件类型，选择MIME类型
     *
     */
    @SuppressLint("DefaultLocale")
    private fun getMIMEType(file: File): String {
        //获取扩展名
        val extension = file.name.substring(file.name.lastIndexOf(".") + 1, file.name.length).lowercase(Locale.getDefault())
        return when (extension) {
            "doc", "docx" -> "application/vnd.ms-word"
            "pdf" -> "application/pdf"
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> "audio/*"
            "3gp", "mp4" -> "video/*"
            "xlsx", "xls" -> "application/vnd.ms-excel"
            "jpg", "gif", "png", "jpeg", "bmp" -> "image/*"
            "apk" -> "application/vnd.android.package-archive"
            "txt" -> "text/plain"
            "ppt", "pptx" -> "application/vnd.ms-powerpoint"
            "html", "htm" -> "text/html"
            else -> "*/*"
        }
    }


    /**
     * 检查某包名应用是否已经安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true：已经安装
     */
    private fun isInstall(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        // 获取所有已安装程序的包信息
        val installedPackages: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in installedPackages.indices) {
            if (installedPackages[i].packageName.equals(packageName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * The return type is nullable, but every path returns a non-null intent.
     */
    fun getWordFileIntent(context: Context, path: String): Intent? {
        val file = File(path)
        // NEW_TASK lets the intent be started from a non-Activity context.
        val intent = Intent(Intent.ACTION_VIEW)
        //如果这个Intent需要开启一个新的activity，然后再使用该属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this app whose paths cover the
            // file; otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        val type = getMIMEType(file)
        //过滤文件类型：文档类优先用 WPS 打开
        //-------------------------------------------------------------------------------------------
        if (type.contains("pdf")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else if (type.contains("vnd.ms-powerpoint")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else if (type.contains("vnd.ms-word")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else if (type.contains("vnd.ms-excel")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else if (type.contains("text/plain")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else if (type.contains("text/html")) {
            if (isInstall(context, "cn.wps.moffice_eng")) {
                intent.setClassName(
                    "cn.wps.moffice_eng",
                    "cn.wps.moffice.documentmanager.PreStartActivity2"
                )
                intent.setData(uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.addCategory("android.intent.category.DEFAULT")
                intent.setDataAndType(uri, type)
            }
        } else { //允许跳转其他  如视频文件等
            intent.addCategory("android.intent.category.DEFAULT")
            intent.setDataAndType(uri, type)
        }
        // Set on every path so the receiver can read the content URI; flags are OR-ed, so the
        // earlier add in the explicit branches changes nothing.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        //-------------------------------------------------------------------------------------------
        return intent
    }

    /**
     * 格式化文件大小（不足 1M 显示 KB，否则显示 M）
     */
    fun setFileSize(size: Long): String {
        // 1.048576E06F is 1024 × 1024. Example: 512000 bytes is about 0.49 M, below 1, so it
        // prints 512000 / 1024 = "500KB"; 1572864 bytes prints "1.5M". The pattern rounds to two
        // decimals and drops trailing zeros.
        val format = DecimalFormat("###.##")
        val bytes = size.toFloat()
        val megabytes = (bytes / 1.048576E06F).toDouble()
        return if (megabytes < 1.0) {
            format.format((bytes / 1024.0F).toDouble()) + "KB"
        } else {
            format.format(megabytes) + "M"
        }
    }
}
