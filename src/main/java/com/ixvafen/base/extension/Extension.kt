/*
 * Converts between dp, sp and pixels for Float, Double, Int and Long values. Every conversion
 * reads density or scaledDensity from the system resources, so no context is needed.
 */
package com.ixvafen.base.extension

import android.content.res.Resources
import android.util.DisplayMetrics

val displayMetrics
    get(): DisplayMetrics = Resources.getSystem().displayMetrics

/**
 * 扩展
 */
fun Float.dp2px(): Float = (this * displayMetrics.density + 0.5f)
/**
 * The added 0.5 only rounds once the caller truncates to Int. As a Float the result stays 0.5
 * above the exact value, so 10 dp at density 2 gives 20.5. The px-to-dp direction does the same:
 * 20 px gives 10.5.
 */
fun Float.sp2px(): Float = (this * displayMetrics.scaledDensity + 0.5f)
fun Float.px2dp(): Float = (this / displayMetrics.density + 0.5f)
fun Float.px2sp(): Float = (this / displayMetrics.scaledDensity + 0.5f)

fun Double.dp2px(): Double = (this * displayMetrics.density + 0.5f)
fun Double.sp2px(): Double = (this * displayMetrics.scaledDensity + 0.5f)
fun Double.px2dp(): Double = (this / displayMetrics.density + 0.5f)
fun Double.px2sp(): Double = (this / displayMetrics.scaledDensity + 0.5f)

fun Int.dp2px(): Float = (this * displayMetrics.density + 0.5f)
fun Int.sp2px(): Float = (this * displayMetrics.scaledDensity + 0.5f)
/**
 * An Int divided by the Float density uses Float division, so no integer truncation happens.
 */
fun Int.px2dp(): Float = (this / displayMetrics.density + 0.5f)
fun Int.px2sp(): Float = (this / displayMetrics.scaledDensity + 0.5f)

fun Long.dp2px(): Float = (this * displayMetrics.density + 0.5f)
fun Long.sp2px(): Float = (this * displayMetrics.scaledDensity + 0.5f)
fun Long.px2dp(): Float = (this / displayMetrics.density + 0.5f)
fun Long.px2sp(): Float = (this / displayMetrics.scaledDensity + 0.5f)
