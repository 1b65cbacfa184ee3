/*
 * Downloads a resource end to end through Downloader and then plays the saved copy through
 * ResourcePlayer, which serves the playlist, key and segment from a loopback server on port 8800.
 * The order matters: initSdk starts the SDK, playToken gets a resource number and token from the
 * backend, and the task runs until taskEnd. After that the Room record and the files on disk are
 * checked, and last come the players and the server's lifetime across loads and releases. The
 * @After hook clears the SDK's statics so the next test starts without them.
 */
package com.weldemex.cloud.manager

import android.app.Activity
import app.player.view.ExoVideoPlayerView
import backend.AppTestRunner
import com.weldemex.cloud.CloudTestSupport
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl
import com.weldemex.cloud.core.entity.ResourceDefinition
import com.weldemex.cloud.core.utils.Utils
import com.weldemex.cloud.manager.core.DownloadError
import com.weldemex.cloud.manager.core.listener.ResourceListener
import com.weldemex.cloud.player.entity.PlayerParam
import com.weldemex.cloud.player.listener.PlayerEventListener
import com.weldemex.cloud.player.view.ResourcePlayer
import com.weldemex.cloud.core.entity.ResourceError
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File
import java.net.Socket

@RunWith(AppTestRunner::class)
class DownloaderTest {
    @After
    fun tearDown() = CloudTestSupport.resetSdk()

    @Test
    fun downloadsAResourceAndPlaysItOfflineThroughTheLoopbackServer() {
        CloudTestSupport.initSdk()
        val (resNo, token) = CloudTestSupport.playToken("act-3001")
        var ended: ResourceTask? = null
        val errors = mutableListOf<DownloadError>()
        // SHD is the definition downloaded; the segment fetched below accordingly carries
        // level=shd.
        val task = ResourceTask.Builder().setNo(resNo).setToken(token).setResourceDefinition(ResourceDefinition.SHD).build()
        Downloader.enqueue(task, object : ResourceListener {
            override fun taskStart(task: ResourceTask) {}
            override fun progress(task: ResourceTask, increaseBytes: Long, desc: String) {}
            override fun infoReady(task: ResourceTask, totalBytes: Long) {}
            override fun taskEnd(task: ResourceTask) { ended = task }
            override fun onError(error: DownloadError) { errors += error }
        })
        // Only taskEnd stops the wait. Errors merely collect, so a download that fails without
        // ending times out after waitFor's default 20 seconds.
        waitFor { ended }
        assertEquals(emptyList<DownloadError>(), errors)

        // the Room record is complete, its playlist points at the loopback server, the files are in the resource's folder
        val record = M3U8FileServiceImpl().getM3U8Resource(resNo)!!
        assertTrue(record.isComplete)
        assertEquals(2, record.downloadLength)
        assertTrue(record.offlineContent.contains("http://localhost:8800/ext_x_key/$resNo\""))
        assertTrue(record.offlineContent.contains("http://localhost:8800/$resNo/seg0.ts?schoolId=1&fileGlobalId=$resNo"))
        val folder = File(Utils.getDownloadDirectory(1), resNo)
        // Polls until the key file, named after the resource number inside its folder, holds 16
        // bytes, then keeps that File to compare against what the server serves.
        val key = waitFor { File(folder, resNo).takeIf { it.length() == 16L } }
        val segment = File(folder, "seg0.ts")
        assertTrue(segment.length() > 0)
        // the subtitles move by the head clip (2 s) that plays before the video
        assertTrue(File(folder, "subtitles/zh.vtt").readText().contains("00:00:02.000 --> 00:00:04.000"))

        // played again, the resource comes from the loopback server
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = ResourcePlayer(activity).also { activity.setContentView(it) }
        val param = PlayerParam.Builder().setResNo(resNo).setToken(token).addPlayerEventListener(object : PlayerEventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
            override fun onVideoPrepared(dataSources: MutableList<ResourceDefinition>?, definitionUrls: MutableMap<String, String>?) {}
            override fun onError(e: ResourceError?) {}
        }).build()
        player.load(param)
        val view = player.mMediaPlayerView as ExoVideoPlayerView
        // Checked right after load with no wait: for a downloaded resource the player's media item
        // points at the loopback playlist at once.
        assertEquals("http://localhost:8800/playlist/$resNo.m3u8", view.player.currentMediaItem!!.playbackProperties!!.uri.toString())
        fun local(path: String) = waitFor {
            runCatching { CloudTestSupport.http.newCall(Request.Builder().url("http://127.0.0.1:8800$path").header("Host", "localhost:8800").build())
                .execute().use { it.body!!.bytes() } }.getOrNull()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(record.offlineContent, String(local("/playlist/$resNo.m3u8")))
        assertArrayEquals(key.readBytes(), local("/ext_x_key/$resNo"))
        assertArrayEquals(segment.readBytes(), local("/$resNo/seg0.ts?schoolId=1&fileGlobalId=$resNo&level=shd"))
        // a player that played nothing offline, released meanwhile, leaves the server running
        ResourcePlayer(activity).release()
        assertArrayEquals(key.readBytes(), local("/ext_x_key/$resNo"))
        // a second player of it, as the full screen opens one, takes the server over; it stops once both are released
        val second = ResourcePlayer(activity).also { it.load(param) }
        assertArrayEquals(key.readBytes(), local("/ext_x_key/$resNo"))
        second.release()
        player.release()
        // A connection attempt that fails shows nothing listens on port 8800 any more.
        assertTrue(runCatching { Socket("localhost", 8800).close() }.isFailure)
    }
}
