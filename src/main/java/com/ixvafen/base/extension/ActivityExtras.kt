package com.ixvafen.base.extension

import android.app.Activity

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads an intent extra by name once and caches it; setValue replaces the cache but leaves the
 * intent untouched.
 */
class ActivityExtras<T>(private val name: String, private val defaultValue: T) : ReadWriteProperty<Activity, T> {

    private var extra: T? = null

    override operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (extra == null) {
            val extras = thisRef.intent?.extras
            extra = if (extras != null && extras.take<Any>(name) != null) extras.take(name) else defaultValue
        }

        @Suppress("UNCHECKED_CAST")
        return extra as T
    }

    override operator fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        extra = value
    }

}
