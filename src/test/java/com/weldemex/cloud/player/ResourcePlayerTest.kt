package com.weldemex.cloud.player

import android.app.Activity
import app.player.bridge.WebPlayerHost
import app.player.view.ExoVideoPlayerView
import app.player.view.WebPagePlayerView
import backend.AppTestRunner
import com.weldemex.cloud.CloudTestSupport
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.weldemex.cloud.core.entity.ResourceDefinition
import com.weldemex.cloud.core.entity.ResourceError
import com.weldemex.cloud.core.utils.Utils
import com.weldemex.cloud.player.entity.PlayerParam
import com.weldemex.cloud.player.listener.PlayerEventListener
import com.weldemex.cloud.player.view.ResourcePlayer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class ResourcePlayerTest {
    /** What the player reports to its host, as CourseDetailBaseActivity receives it. */
    class Events : PlayerEventListener {
        var prepared: String? = null
        var definitions: List<ResourceDefinition>? = null
        val pages = mutableListOf<Pair<Int, Int>>()
        val errors = mutableListOf<ResourceError?>()
        override fun onPrepared(resHeaderInfo: String?) { prepared = resHeaderInfo }
        override fun onPageChanged(currentPage: Int, durationPage: Int) { pages += currentPage to durationPage }
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onVideoPrepared(dataSources: MutableList<ResourceDefinition>?, definitionUrls: MutableMap<String, String>?) { definitions = dataSources }
        override fun onError(e: ResourceError?) { errors += e }
    }

    private fun load(activityId: String, events: Events): ResourcePlayer {
        val (resNo, token) = CloudTestSupport.playToken(activityId)
        return load(resNo, token, events)
    }

    private fun load(resNo: String, token: String, events: Events): ResourcePlayer {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ResourcePlayer(activity).also {
            activity.setContentView(it)
            it.load(PlayerParam.Builder().setResNo(resNo).setToken(token).setDefinition(ResourceDefinition.SHD).addPlayerEventListener(events).build())
        }
    }

    @After
    fun tearDown() = CloudTestSupport.resetSdk()

    @Test
    fun playsAVideoInTheChosenDefinitionWithItsSubtitlesAndSwitchesDefinition() {
        // the subtitles, cut to the head clip, are kept in the SDK's download folder: the SDK is started as for downloads
        CloudTestSupport.initSdk()
        val events = Events()
        val player = load("act-3001", events)
        val view = waitFor { player.mMediaPlayerView as ExoVideoPlayerView? }
        fun playing() = waitFor { view.player?.currentMediaItem?.playbackProperties?.uri?.toString() }
        assertTrue(playing(), playing().startsWith("${CloudTestSupport.base}/cloud/hls/R1/SHD.m3u8?"))
        assertEquals("video", JSONObject(events.prepared!!).getString("type"))
        assertEquals(listOf(ResourceDefinition.SD, ResourceDefinition.SHD), events.definitions)
        // the subtitles handed along with it are moved by the head clip (2 s) that plays before the video
        val subtitles = waitFor { File(Utils.getDownloadDirectory(1), "R1/subtitles/zh.vtt").takeIf { it.length() > 0 } }
        assertTrue(subtitles.readText().contains("00:00:02.000 --> 00:00:04.000"))

        player.switchDefinition(ResourceDefinition.SD)
        assertTrue(playing(), playing().startsWith("${CloudTestSupport.base}/cloud/hls/R1/SD.m3u8?"))
        assertEquals(emptyList<ResourceError?>(), events.errors)
        player.release()
    }

    @Test
    fun showsADocumentWhosePageChangesReachTheListener() {
        val events = Events()
        val player = load("act-3002", events)
        val page = waitFor { player.mPagePlayerView as WebPagePlayerView? }
        assertEquals("document", JSONObject(events.prepared!!).getString("type"))
        val shadow = shadowOf(page)
        assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.startsWith("${CloudTestSupport.base}/cloud/doc?resNo=R2&token="))
        assertTrue(shadow.lastLoadedUrl, shadow.lastLoadedUrl.contains("&sdkVersion=1.0.3&sdkType=android&userId="))

        // the page's script reports its page through the bridge the player registered
        val bridge = shadow.getJavascriptInterface(WebPlayerHost.JS_INTERFACE_NAME) as app.player.bridge.JsBridge
        bridge.sendMessage("""{"action":"pagechanged","token":"t","data":{"page":2,"total":5}}""")
        waitFor { events.pages.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(2 to 5), events.pages)
        player.release()
    }

    @Test
    fun passesTheServersRefusalToTheListener() {
        val events = Events()
        val player = load("R1", "expired", events)
        waitFor { events.errors.takeIf { it.isNotEmpty() } }
        assertEquals("invalid token", events.errors.single()?.message)
        assertNull(player.mMediaPlayerView)
    }
}
