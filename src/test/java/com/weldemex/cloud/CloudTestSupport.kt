package com.weldemex.cloud

import android.os.Looper
import com.weldemex.cloud.core.data.ResourceDataBase
import com.weldemex.cloud.core.utils.AppUtils
import com.weldemex.cloud.manager.Downloader
import com.liulishuo.okdownload.OkDownloadProvider
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the cloud player's tests share: a play token from the backend replacement, and waiting on the main looper. */
object CloudTestSupport {
    val base: String get() = System.getProperty("backend.url")!!
    val http = OkHttpClient()

    /** The resource number and play token of an activity, as the app gets them (/basic/zyxtCiedu/getToken) after login. */
    fun playToken(activityId: String): Pair<String, String> {
        val login = http.newCall(Request.Builder().url("$base/auth/apiLogin")
            .post("""{"username":"zhangsan","password":"Train@123"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()) }
        val reply = http.newCall(Request.Builder().url("$base/basic/zyxtCiedu/getToken")
            .header("Authorization", "Bearer " + login.getJSONObject("data").getString("token"))
            .post(FormBody.Builder().add("activityId", activityId).build()).build())
            .execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
        return reply.getString("globalId") to reply.getString("token")
    }

    /** Runs the main looper (where the SDK delivers its results) until [done] holds. */
    fun <T : Any> waitFor(seconds: Int = 20, done: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The SDK as a host starts it. The platform starts okdownload's provider (from the manifest) with the app; Robolectric leaves that to the test. */
    fun initSdk() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        Downloader.init(RuntimeEnvironment.getApplication())
    }

    /** The SDK keeps its application and database in statics; each test starts without them. */
    fun resetSdk() {
        ResourceDataBase.INSTANCE?.close()
        ResourceDataBase.INSTANCE = null
        ResourceDataBase.mContext = null
        AppUtils.app = null
    }
}
