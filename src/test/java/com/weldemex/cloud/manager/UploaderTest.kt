/*
 * Uploads generated files through Uploader to the backend replacement's start and finish
 * endpoints. Each upload is checked three ways: the listener's success and progress reports, the
 * backend's cloudUploads row marked ok, and the stored bytes fetched back over HTTP. One test runs
 * a small file and one just over 4 MB, after initSdk.
 */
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

    /** Uploads a file of the given size and checks that the server holds its bytes under the key that start handed out. */
    private fun uploadsWhole(name: String, size: Int) {
        val app = RuntimeEnvironment.getApplication()
        // Seeding with the size gives the same bytes for a given size on every run.
        val bytes = Random(size).nextBytes(size)
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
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
        // Waits up to 60 seconds. The first reported error is thrown through error(), so a failure
        // shows the SDK's message instead of a timeout.
        waitFor(60) { done ?: errors.firstOrNull()?.let { error(it) } }
        // This test expects onSuccess to hand over the string "true".
        assertEquals("true", done)
        // The last progress report must be exactly 1.0.
        assertEquals(1.0, percents.last(), 0.0)

        // finish marked it ok
        val upload = waitFor { (backend.Db.d.l("cloudUploads").lastOrNull()?.takeIf { it["status"] == "ok" && it["name"] == name }) }
        // The stored key joins the row's no and the file name; a no of 7 with notes.pdf gives
        // upload/7-notes.pdf.
        val key = "upload/${upload["no"]}-$name"
        val stored = CloudTestSupport.http.newCall(Request.Builder().url("$base/files/$key").build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }

    @Test
    fun uploadsSmallFilesInOneFormAndLargeOnesInChunks() {
        CloudTestSupport.initSdk()
        uploadsWhole("notes.pdf", 200_000)
        // past Qiniu's 4 MB form-upload limit, so it goes up in blocks and chunks
        uploadsWhole("lesson.mp4", 4 * 1024 * 1024 + 300_000)
    }
}
