package com.ixvafen.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvafen.base.base.BaseApplication

/**
 * 路由跳转：打开 path 对应的页面，navCall 中添加参数。
 * Some callers name the path destUrl; either name may be given.
 */
fun navigation(path: String = "", destUrl: String = path, navCall: Postcard.() -> Unit = {}) {
    val context = BaseApplication.context
    context.startActivity(routeIntent(context, destUrl, navCall).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * 路由跳转，结果回到 activity 的 onActivityResult(requestCode, ...)
 */
@JvmName("navigationForResult")
fun Activity.navigation(path: String, requestCode: Int, navCall: Postcard.() -> Unit = {}) {
    startActivityForResult(routeIntent(this, path, navCall), requestCode)
}

fun navigation(activity: Activity, path: String, requestCode: Int, navCall: Postcard.() -> Unit = {}) =
    activity.navigation(path, requestCode, navCall)

/**
 * 路由跳转，结果回到 fragment 的 onActivityResult(requestCode, ...)
 */
fun fragmentNavigation(fragment: Fragment, path: String, requestCode: Int, navCall: Postcard.() -> Unit = {}) {
    fragment.startActivityForResult(routeIntent(fragment.requireContext(), path, navCall), requestCode)
}

@JvmName("fragmentNavigationOf")
fun Fragment.fragmentNavigation(path: String, requestCode: Int, navCall: Postcard.() -> Unit = {}) =
    fragmentNavigation(this, path, requestCode, navCall)

/**
 * The page that ARouter's route table gives for path, with the extras navCall put on the postcard.
 */
private fun routeIntent(context: Context, path: String, navCall: Postcard.() -> Unit): Intent {
    val postcard = ARouter.getInstance().build(path).apply(navCall)
    LogisticsCenter.completion(postcard)
    return Intent(context, postcard.destination).putExtras(postcard.extras)
}
