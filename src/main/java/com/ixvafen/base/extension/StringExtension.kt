package com.ixvafen.base.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A server time "yyyy-MM-dd HH:mm:ss" as milliseconds since the epoch; null when it does not parse.
 */
fun dateToStamp(time: String?): Long? {
    if (time == null) return null
    return try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time
    } catch (e: ParseException) {
        null
    }
}

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(str: CharSequence?): Boolean = str.isNotNullOrEmpty()

/**
 * Milliseconds since the epoch as text in the given pattern, e.g. "yyyy-MM".
 */
fun Long.toDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
