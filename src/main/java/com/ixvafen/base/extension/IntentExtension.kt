/*
 * Factories for argument-reading property delegates on activities and fragments, plus the
 * unchecked Bundle lookup that FragmentExtras uses.
 */
package com.ixvafen.base.extension

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <reified T> Activity.intentExtras(name: String): ActivityExtras<T?> = ActivityExtras(name, null)

/**
 * The cast is unchecked, so a wrong T fails only later, where the value is used. Exceptions thrown
 * here are printed and turned into null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Bundle.take(key: String): T? = try {
    get(key) as T?
} catch (e: Exception) {
    e.printStackTrace()
    null
}

inline fun <reified T> Activity.intentExtras(name: String, defaultValue: T): ActivityExtras<T> = ActivityExtras(name, defaultValue)

inline fun <reified T> Fragment.intentExtras(name: String): FragmentExtras<T?> = FragmentExtras(name, null)
inline fun <reified T> Fragment.intentExtras(name: String, defaultValue: T): FragmentExtras<T> = FragmentExtras(name, defaultValue)
