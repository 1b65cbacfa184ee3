/*
 * Launches coroutines in the rxLifeScope of a view model, fragment or activity. Every error goes
 * through one handler, which first posts a toast event with the error's message when showToast is
 * on and the message is not null, and then calls onError. The JvmName makes Java callers see these
 * functions on RxhttpKt.
 */
@file:JvmName("RxhttpKt")

package com.ixvafen.base.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.rxLifeScope
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.model.ToastModel
import com.ixvafen.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/***
 * 协程网络请求加载框，显示错误toast，简单处理错误
 */
fun BaseViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((error: Throwable) -> Unit)? = { hideLoading() },
    onStart: (() -> Unit)? = { showLoading() },
    onFinally: (() -> Unit)? = { hideLoading() },
    showToast: Boolean = true,  //默认开启全局错误提示
): Job {
    // Only the view model form shows loading on start and hides it on error and in finally by
    // default; callers passing their own callbacks replace these defaults.
    return rxLifeScope.launch(
        block,
        {
            if (showToast) {
                it.message?.let { message ->
                    postEvent(ToastModel(message, obj = it))
                }
            }
            onError?.invoke(it)
        },
        onStart,
        onFinally
    )
}

fun Fragment.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((error: Throwable) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    showToast: Boolean = true,  //默认开启全局错误提示
): Job {
    return rxLifeScope.launch(
        block,
        {
            if (showToast) {
                it.message?.let { message ->
                    postEvent(ToastModel(message, obj = it))
                }
            }
            onError?.invoke(it)
        },
        onStart,
        onFinally
    )
}

fun BaseActivity.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((error: Throwable) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    showToast: Boolean = true,  //默认开启全局错误提示
): Job {
    return rxLifeScope.launch(
        block,
        {
            // The activity form posts the toast with the message only, without attaching the
            // throwable as obj.
            if (showToast) {
                it.message?.let { message ->
                    postEvent(ToastModel(message))
                }
            }
            onError?.invoke(it)
        },
        onStart,
        onFinally
    )
}

/*
 * The other forms in which the app calls launch: a trailing block alone, and launch(activity) { }.
 * Each runs the launch above.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, showToast = true)

/**
 * Kotlin prefers this one-parameter overload for a trailing-lambda call. The named showToast
 * argument in its body sends the call on to the full form with its defaults.
 */
fun Fragment.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, showToast = true)

fun BaseActivity.launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, showToast = true)

/**
 * This function and the BaseActivity extension both compile to a static launch(BaseActivity,
 * Function2) in RxhttpKt. The JvmName avoids that clash, so Java calls this one as launchIn.
 */
@JvmName("launchIn")
fun launch(activity: BaseActivity, block: suspend CoroutineScope.() -> Unit): Job = activity.launch(block)

