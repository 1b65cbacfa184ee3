package com.ixvafen.base.extension

import android.view.View

/**
 * The function forms of View.lastClickTime, kept in their own file because the property's
 * accessors have the same JVM names.
 */
fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}
