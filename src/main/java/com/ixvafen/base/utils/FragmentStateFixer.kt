/*
 * Sets the ClassLoader on a restored state Bundle and on the Bundles nested one level under a
 * single saved-state key, only on API 28 and 29. fixState does nothing for a null bundle or any
 * other API level.
 */
package com.ixvafen.base.utils

import android.content.Context
import android.os.Build
import android.os.Bundle

/**
 *  Fragment 状态恢复时为保存的 Bundle 设置 ClassLoader
 */
object FragmentStateFixer {

    private val deviceModel = arrayOf(
        "REDMI 8A",
        "V1962A",
        "V1986A",
        "PDPM00",
        "V1938CT",
        "PCT-AL10",
        "Redmi 10X",
        "M2004J7AC",
        "M2007J17C",
        "REDMI NOTE 7",
        "ZTE A2021",
        "MI CC 9",
        "EBG-AN00",
        "BND-AL10",
    )

    /*
    *   适用版本API等级 28 或 29
    */
    private val condition: Boolean
        get() {
            //  重建后进行检查
            var flag = true
            var apiPath = false
            // flag starts true and is cleared unless the level is P or Q, so the getter returns
            // exactly whether SDK_INT is 28 or 29.
            when (Build.VERSION.SDK_INT) {
                Build.VERSION_CODES.Q   -> {      //  API 29
                    apiPath = true
                }
                Build.VERSION_CODES.P   -> {      //  API 28
                    apiPath = true
                }
                else -> {}
            }
            if (flag && !apiPath)
                flag = apiPath
            return flag
        }

    /**
     *  Android API (28 || 29)
     * */
    fun fixState(context: Context, bundle: Bundle?) {
        if (condition && bundle != null) {
            // The loader comes from the runtime class of the passed context; inside the nested
            // Bundle, only direct Bundle values get it, and deeper levels are left unchanged.
            bundle.classLoader = context::class.java.classLoader
            bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?.let { savedState ->
                    savedState.keySet()
                        ?.forEach { key ->
                            (savedState[key] as? Bundle)?.classLoader = context::class.java.classLoader
                        }
                }
        }
    }

}
