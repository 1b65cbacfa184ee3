package com.ixvafen.smartschool

import android.content.Intent
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.network.Repository
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the host does after ZYApp has started: the system runs the start job that ZYApp enqueued
 * (Robolectric's JobScheduler only records it), with storage under this test's app directory.
 */
fun runStartJob() {
    FileAccessor.EXTERNAL_STOREPATH = RuntimeEnvironment.getApplication().cacheDir.absolutePath
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val service = Robolectric.buildService(InitIntentService::class.java).create().get()
    InitIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        .apply { isAccessible = true }.invoke(service, Intent())
}

/** A stored login, as the login screen leaves it. */
fun logIn(user: String = "zhangsan") {
    val response = runBlocking { Repository.login(user, "Train@123") }
    MMKVUtil.encode("key_user", response.data.toJson())
}

/** This view and each view below it that is a [type], in layout order. */
fun <T : android.view.View> android.view.View.all(type: Class<T>): List<T> =
    (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
        ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())
