/*
 * Registers a StartActivityForResult launcher from a single callback. The receiver forms call the
 * activity's or fragment's own registerForActivityResult. The @JvmName forms let Java callers pass
 * the owner as an argument, while overloading on the owner's type.
 */
package com.ixvafen.base.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * 注册页面跳转结果回调，launcher.launch(intent) 打开页面，返回时调用 callback
 */
fun ComponentActivity.registerForActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

/**
 * As with any result registration, call this while the fragment is being created, before it is
 * started; otherwise the library throws.
 */
fun Fragment.registerForActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

@JvmName("registerForActivityResultOf")
fun registerForActivityResult(activity: ComponentActivity, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    activity.registerForActivityResult(callback)

@JvmName("registerForActivityResultOf")
fun registerForActivityResult(fragment: Fragment, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    fragment.registerForActivityResult(callback)
