/*
 * Property delegate that lazily reads a fragment argument by key, falls back to a default, and
 * caches the value.
 */
package com.ixvafen.base.extension

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T>(private val name: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {

    private var extra: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A null cache triggers the lookup again, so a null default or a missing argument is
        // re-read on every access.
        if (extra == null) {
            extra =
                    if (thisRef.arguments != null && thisRef.arguments!!.take<Any>(name) != null) {
                        thisRef.arguments!!.take(name)
                    } else {
                        defaultValue
                    }
        }

        @Suppress("UNCHECKED_CAST")
        return extra as T
    }

    override operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }

}
