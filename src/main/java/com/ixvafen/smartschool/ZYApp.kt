/*
 * Application entry point: it initialises MMKV and queues InitIntentService on every launch, then
 * initialises ARouter. It starts AfterUserAgreeInitService only when the stored first-launch flag
 * is false.
 */
package com.ixvafen.smartschool

import android.content.Context
import android.content.Intent
import com.tencent.mmkv.MMKV
import com.ixvafen.base.base.BaseApplication
import com.alibaba.android.arouter.launcher.ARouter

class ZYApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        InitIntentService.startWork(this, Intent())
        initARouter()

        // 非首次启动时初始化推送等
        val sharedPreferences = this.getSharedPreferences("smartschool", Context.MODE_PRIVATE)
        // A missing key reads as true, so a fresh install skips the push and crash setup.
        val isFirstLaunch = sharedPreferences.getBoolean("isFirstLuncher", true)
        if (!isFirstLaunch) {
            AfterUserAgreeInitService.startWork(this, Intent())
        }
    }

    /**
     * 初始化ARouter
     */
    private fun initARouter() {
        ARouter.init(this)
    }
}
