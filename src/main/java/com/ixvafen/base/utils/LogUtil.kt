/*
 * Logs any value under one fixed tag; a null message prints as "null" through toString.
 */
package com.ixvafen.base.utils

import android.util.Log

private const val TAG = "smartschool"

fun logd(msg: Any?) {
    Log.d(TAG, msg.toString())
}

fun loge(msg: Any?) {
    Log.e(TAG, msg.toString())
}

fun logw(msg: Any?) {
    Log.w(TAG, msg.toString())
}
