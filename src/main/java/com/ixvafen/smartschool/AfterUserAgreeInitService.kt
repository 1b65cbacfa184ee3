/*
 * Runs third-party setup that ZYApp queues only when its launch flag says this is not the first
 * launch. startWork hands an Intent to JobIntentService, which calls onHandleWork on a background
 * thread. That method sets up push, then Bugly crash reporting, then the X5 web core. In initTbs,
 * the settings map and the Wi-Fi rule are applied before initX5Environment. A download listener
 * then retries failed core downloads, and it is removed once view init reports that the X5 core is
 * active.
 */
package com.ixvafen.smartschool

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import com.ixvafen.base.base.BaseApplication
import com.ixvafen.base.utils.loge

class AfterUserAgreeInitService : JobIntentService() {

    companion object {
        /**
         * Kept apart from InitIntentService's id 1, because JobIntentService schedules work by job
         * id and the two services need separate ids.
         */
        private const val JOB_ID = 2

        fun startWork(context: Context, work: Intent) {
            enqueueWork(
                context,
                AfterUserAgreeInitService::class.java,
                JOB_ID,
                work
            )
        }
    }

    /**
     * 初始化推送
     */
    private fun initPush() {
        // 正式的时候关闭
        JPushInterface.setDebugMode(false)
        // Debug logging is switched off before init, so it is already off when init runs.
        JPushInterface.init(this)
    }

    /**
     * 初始化腾讯X5WEB内核
     */
    private fun initTbs() {
        // These options must reach initTbsSettings before initX5Environment is called, so that
        // they apply to this init.
        val map = mutableMapOf<String, Any>()
        //x5内核初始化配置
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        // Allows the core to download over mobile data, not only Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(
            this,
            object : QbSdk.PreInitCallback {
                //初始化回调
                override fun onCoreInitFinished() {
                    loge("TbsReaderView::    onCoreInitFinished")
                }

                override fun onViewInitFinished(isX5Core: Boolean) {
                    loge("TbsReaderView::    onViewInitFinished=$isX5Core")
                    // Once the X5 core is in use, download progress no longer matters, so the
                    // listener set below is cleared.
                    if (isX5Core) {
                        QbSdk.setTbsListener(null)
                    }
                }
            })

        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(resultCode: Int) {
                loge("TbsReaderView::    内核下载完成:$resultCode")
                // Any result code other than success or "no need to download" starts a new
                // download with the application context. For example, a network error code starts
                // the download again.
                if (resultCode != TbsListener.ErrorCode.DOWNLOAD_SUCCESS && resultCode != TbsListener.ErrorCode.NONEEDTODOWN_ERROR) {
                    TbsDownloader.startDownload(BaseApplication.context)
                }
            }

            override fun onDownloadProgress(progress: Int) {
                loge("TbsReaderView::   内核下载进度:$progress")
            }

            override fun onInstallFinish(resultCode: Int) {
                loge("TbsReaderView::    内核安装完成:$resultCode")
            }
        })
    }

    /**
     * 后台任务在这里处理
     */
    override fun onHandleWork(intent: Intent) {
        initPush()
        // The final false turns off Bugly's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        initTbs()
    }
}
