package com.weldemex.cloud.manager

import backend.AppTestRunner
import backend.l
import com.weldemex.cloud.CloudTestSupport
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.weldemex.cloud.core.entity.ResourceError
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.random.Random

@RunWith(AppTestRunner::class)
class UploaderTest {
    @After
    fun tearDown() = CloudTestSupport.resetSdk()

    @Test
    fun uploadsAFileInChunksBetweenStartAndFinish() {
        CloudTestSupport.initSdk()
        val app = RuntimeEnvironment.getApplication()
        // past Qiniu's 4 MB form-upload limit, so it goes up in blocks and chunks
        val bytes = Random(6).nextBytes(4 * 1024 * 1024 + 300_000)
        val file = File(app.cacheDir, "lesson.mp4").apply { writeBytes(bytes) }
        var done: String? = null
        val errors = mutableListOf<String?>()
        val percents = mutableListOf<Double>()
        val base = CloudTestSupport.base
        Uploader.upload("$base/cloud/upload/start", "$base/cloud/upload/finish", "ext-6", file, object : Uploader.OnUploadListener {
            override fun progress(percent: Double) { percents += percent }
            override fun isCancelled() = false
            override fun onError(error: ResourceError?) { errors += error?.message }
            override fun onSuccess(resNo: String?) { done = resNo }
        })
        waitFor(60) { done ?: errors.firstOrNull()?.let { error(it) } }
        assertEquals("true", done)
        assertEquals(1.0, percents.last(), 0.0)

        // the server holds the file under the key that start handed out, and finish marked it ok
        val upload = waitFor { (backend.Db.d.l("cloudUploads").lastOrNull()?.takeIf { it["status"] == "ok" }) }
        val key = "upload/${upload["no"]}-lesson.mp4"
        val stored = CloudTestSupport.http.newCall(Request.Builder().url("$base/files/$key").build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }
}
