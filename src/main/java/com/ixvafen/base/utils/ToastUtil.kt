/*
 * Shows msg with Toast.LENGTH_SHORT on BaseApplication.context, only ever from the main thread.
 */
package com.ixvafen.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ixvafen.base.base.BaseApplication

/**
 * 全局短提示，可在任意线程调用
 */
fun toast(msg: String) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show()
    } else {
        // From any other thread, the same call is posted to a Handler on the main looper. There
        // the looper check passes and the toast shows.
        Handler(Looper.getMainLooper()).post { toast(msg) }
    }
}
