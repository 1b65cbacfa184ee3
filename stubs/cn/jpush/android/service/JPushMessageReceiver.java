// Stand-in for JPush's JPushMessageReceiver (JPush is not served here): a receiver that hands an intent with
// the action "cn.jpush.android.intent.MESSAGE_RECEIVED" to onMessage and one with
// "cn.jpush.android.intent.NOTIFICATION_OPENED" to onNotifyMessageOpened, built from the extras
// cn.jpush.android.MSG_ID, TITLE, MESSAGE / ALERT and EXTRA.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String EXTRA = "cn.jpush.android.";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA + "MSG_ID");
            message.title = intent.getStringExtra(EXTRA + "TITLE");
            message.message = intent.getStringExtra(EXTRA + "MESSAGE");
            message.extra = intent.getStringExtra(EXTRA + "EXTRA");
            onMessage(context, message);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(EXTRA + "MSG_ID");
            message.notificationTitle = intent.getStringExtra(EXTRA + "TITLE");
            message.notificationContent = intent.getStringExtra(EXTRA + "ALERT");
            message.notificationExtras = intent.getStringExtra(EXTRA + "EXTRA");
            onNotifyMessageOpened(context, message);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}
