/*
 * JPush receiver that leaves custom messages to the base class. When a notification is opened, it
 * logs the message and starts MsgListActivity. NEW_TASK is needed because the receiver has no
 * Activity context, and CLEAR_TOP removes activities above an existing list screen.
 */
package com.ixvafen.smartschool.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.ixvafen.base.utils.loge
import com.ixvafen.safetrain.ui.MsgListActivity

/**
 *  极光推送消息接收
 */
class MyJPushReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context? ,  customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        // A null message does nothing, and a null context skips the launch.
        notificationMessage?.apply {
            loge(this)

            // 点击通知后打开消息列表
            val intent = Intent(context, MsgListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }
}
