/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in a notification,
 * and then offers the file for installation. onCreate makes sure the APK directory exists.
 * onStartCommand builds the target path and calls downloadApk, which first runs initNotification
 * and then streams progress on the main dispatcher into updateProgress. When progress reaches 100,
 * installApk turns the notification into a tap-to-install entry, vibrates, stops the service and
 * opens the installer. The lateinit builder and mNotificationManager are set only in
 * initNotification, so it must run before updateProgress or installApk.
 */
package com.ixvafen.base.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.ixvafen.base.R
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.logd
import com.ixvafen.base.utils.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.onErrorReturn
import rxhttp.toDownload

class UpdateService : Service(){
    internal lateinit var mNotificationManager : NotificationManager
    /**
     * Every notify and cancel call uses this single id, so the progress, completion and failure
     * states all replace one notification entry.
     */
    internal val NotificationID = 65536
    /**
     * Kept so that onDestroy can cancel a download that is still running.
     */
    private var job: Job? = null

    private fun downloadApk(url: String, path: String) {
        // Runs before the coroutine starts because the progress callbacks and installApk rely on
        // the builder and manager it sets.
        initNotification()
        job = GlobalScope.launch {
            // With Dispatchers.Main the progress lambda runs on the main thread, so it can update
            // the notification and start the install directly.
            RxHttp.get(url).toDownload(path, Dispatchers.Main) {
                logd( "totalSize:${it.totalSize} currentSize:${it.currentSize} process:${it.progress}")
                val percent = it.progress
                updateProgress(it.totalSize, it.currentSize, percent)
                // Progress is a percentage, so the install starts only once the whole file has
                // arrived.
                if(percent == 100){
                    installApk(path)
                }
            }.onErrorReturn {
                // On failure: drop the notification, tell the user, then rethrow
                launch(Dispatchers.Main) {
                    mNotificationManager.cancel(NotificationID)
                    toast("下载失败，请检查网络！")
                }
                throw it
            }.await()
        }
    }

    private fun initApkDir() {
        // This is the same directory that onStartCommand uses when it builds the download path.
        val dir = File(FileAccessor.APPS_APK_DIR)
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private lateinit var builder : NotificationCompat.Builder
    /*初始化通知*/
    private fun initNotification() {
        toast("开始后台下载更新文件...")
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //若提升安卓版本，这必须加
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one given to the builder below, or the notification
            // has no channel on O and above.
            val mChannel = NotificationChannel("zykj_update_channel", "版本更新", NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        builder = NotificationCompat.Builder(applicationContext,"zykj_update_channel")
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setTicker("正在下载新版本")
        builder.setContentTitle("${resources.getString(R.string.app_name)}更新包下载")
        builder.setContentText("正在下载,请稍后...")
        // Without this, each progress update would alert the user again.
        builder.setOnlyAlertOnce(true)
        mNotificationManager.notify(NotificationID, builder.build())
    }
    internal fun installApk(path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val data : Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // On N and above, the file is shared through the FileProvider authority built from the
            // package name, and the installer is given read permission; older versions use a plain
            // file URI.
            data = FileProvider.getUriForFile(this@UpdateService, packageName + ".fileProvider", File(path))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }else{
            data = Uri.fromFile(File(path))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        intent.setDataAndType(data, "application/vnd.android.package-archive")
        // The same intent serves both the notification tap and the direct startActivity call
        // below.
        val pendingIntent = PendingIntent.getActivity(this@UpdateService, 0, intent, 0)
        builder.setContentText("下载完成,请点击安装")
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        mNotificationManager.notify(NotificationID, builder.build())

        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(250)
        stopSelf()
        startActivity(intent)
        // Below Q the notification is removed once the installer opens; from Q on it stays, with
        // auto-cancel, so the user can still tap it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            mNotificationManager.cancel(NotificationID)
        }
    }

    internal fun updateProgress(totalSize: Long, currentSize: Long, percent: Int) {
        // The sizes are narrowed to Int for the bar: a total of 5,000,000 and a current size of
        // 2,500,000 fill half of it.
        builder.setProgress(totalSize.toInt(), currentSize.toInt(), false) //updateProgress进度条
        builder.setContentText("下载中..." + percent + "%")
        mNotificationManager.notify(NotificationID, builder.build())
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initApkDir()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("downloadUrl")?.apply {
            // The file name is the last segment after splitting on "/", so "a/b/app.apk" saves as
            // "app.apk". Without the extra, no download starts.
            val splitV = split("/")
            downloadApk(this,"${FileAccessor.APPS_APK_DIR}${File.separator}${splitV[splitV.lastIndex]}")
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
