/*
 * Visibility helpers and a click throttle for views. Each view's last click time lives in a
 * WeakHashMap keyed by the view, so an entry can go once the view is no longer held elsewhere.
 * singleClick reads and writes that time through the lastClickTime property.
 */
package com.ixvafen.base.extension

import android.view.View
import java.util.WeakHashMap

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * view.gone() and view.visible() in the form that takes the view.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * 上次点击时间（毫秒），从未点击时为 0
 */
var View.lastClickTime: Long
    get() = lastClickTimes[this] ?: 0L
    set(value) {
        lastClickTimes[this] = value
    }

/**
 * 防重复点击：time 毫秒内的再次点击被忽略
 */
fun <T : View> T.singleClick(time: Long = 1000, block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Example with time 1000: a click at 5000 runs and stores 5000, one at 5800 is ignored,
        // and one at 6100 runs. The first click always runs, because the stored time starts at 0.
        if (currentTimeMillis - lastClickTime > time) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}

/**
 * The same throttle with the arguments swapped, for callers that pass the block first.
 */
fun <T : View> T.singleClick(block: (T) -> Unit, time: Long) = singleClick(time, block)
