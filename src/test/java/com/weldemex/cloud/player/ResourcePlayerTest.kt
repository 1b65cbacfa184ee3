/*
 * Loads resources into ResourcePlayer views on fresh activities and checks what the player reports
 * through an Events listener and what it shows. A video gets its definitions, subtitles and
 * definition switch. The fingerprint timer runs on an Rx TestScheduler. A document reports page
 * changes through its JavaScript bridge. Refusals and unreachable servers reach onError. Tokens
 * come from the backend replacement through playToken, except where a test passes a resource
 * number and token itself. The @After hook clears the SDK's statics.
 */
package com.weldemex.cloud.player

import android.app.Activity
import android.os.Looper
import android.view.View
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
import com.google.android.exoplayer2.Player
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.io.File
import java.net.ServerSocket

@RunWith(AppTestRunner::class)
class ResourcePlayerTest {
    /** What the player reports to its host, as CourseDetailBaseActivity receives it. */
    class Events : PlayerEventListener {
        /**
         * Holds the header JSON from onPrepared, which the tests parse for its "type".
         */
        var prepared: String? = null
        var definitions: List<ResourceDefinition>? = null
        /**
         * Every page report is kept in order, so a lost or repeated one shows in the list.
         */
        val pages = mutableListOf<Pair<Int, Int>>()
        /**
         * Errors accumulate across loads that share this listener; null entries are kept.
         */
        val errors = mutableListOf<ResourceError?>()
        override fun onPrepared(resHeaderInfo: String?) { prepared = resHeaderInfo }
        override fun onPageChanged(currentPage: Int, durationPage: Int) { pages += currentPage to durationPage }
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onVideoPrepared(dataSources: MutableList<ResourceDefinition>?, definitionUrls: MutableMap<String, String>?) { definitions = dataSources }
        override fun onError(e: ResourceError?) { errors += e }
    }

    /**
     * Fetches a real play token for the activity, then loads it like the overload below.
     */
    private fun load(activityId: String, events: Events, setUp: PlayerParam.() -> Unit = {}): ResourcePlayer {
        val (resNo, token) = CloudTestSupport.playToken(activityId)
        return load(resNo, token, events, setUp)
    }

    /**
     * Each call builds a new Activity, sets the player as its content and loads a PlayerParam with
     * SHD. setUp is applied to the built PlayerParam before load, so it can overwrite what the
     * builder set, as debugHost and the fingerprint fields do.
     */
    private fun load(resNo: String, token: String, events: Events, setUp: PlayerParam.() -> Unit = {}): ResourcePlayer {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ResourcePlayer(activity).also {
            activity.setContentView(it)
            it.load(PlayerParam.Builder().setResNo(resNo).setToken(token).setDefinition(ResourceDefinition.SHD).addPlayerEventListener(events).build().apply(setUp))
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
        // The media view appears only after the resource info arrives, so the test waits for it.
        val view = waitFor { player.mMediaPlayerView as ExoVideoPlayerView? }
        // Called twice in each assertion: the first result becomes the failure message, and the
        // second is the value checked.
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
    fun showsTheFingerprintNameEveryTenToTwentySecondsUntilReleased() {
        val clock = TestScheduler()
        // Swapping the computation scheduler for a TestScheduler makes the fingerprint timer move
        // only on advanceTimeBy. The finally block resets the hooks so later tests get real
        // schedulers.
        RxJavaHooks.setOnComputationScheduler { clock }
        try {
            val player = load("act-3001", Events()) { fingerprintName = "张三"; fingerprintShowUpTime = 3000 }
            val view = waitFor { player.mMediaPlayerView as ExoVideoPlayerView? }
            // ExoPlayer, which has no decoder here, reports the video ready
            val forwarder = view.eventListener
            // The listener is called directly to stand in for ExoPlayer's READY.
            forwarder.onPlayerStateChanged(true, Player.STATE_READY)
            // The subscription from the first READY is kept so the check below can show that the
            // second READY ended it.
            val first = player.mSubscription
            // ready again after a playlist switch, one round goes on, not two
            player.switchPlaylist()
            // switchPlaylist installs a new event listener; the wait is for that new instance,
            // which then reports READY.
            waitFor { view.eventListener.takeIf { it !== forwarder } }.onPlayerStateChanged(true, Player.STATE_READY)
            assertTrue(first.isUnsubscribed)

            // Twenty seconds is the top of the 10 to 20 second interval, so the name must have
            // been shown by now.
            clock.advanceTimeBy(20, TimeUnit.SECONDS)
            val fingerprint = waitFor { player.tvFingerprint.takeIf { it.visibility == View.VISIBLE } }
            assertEquals("张三", fingerprint.text.toString())
            // released while it shows, it comes no more
            player.release()
            // Three seconds matches fingerprintShowUpTime of 3000 ms, long enough for a pending
            // show or hide to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // A subscription that is null also counts as stopped.
            assertTrue(player.mSubscription?.isUnsubscribed ?: true)
        } finally {
            RxJavaHooks.reset()
        }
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
        // a page change that the script follows at once with another message is not lost
        bridge.sendMessage("""{"action":"pagechanged","token":"t","data":{"page":3,"total":5}}""")
        bridge.sendMessage("""{"action":"ready","token":"t"}""")
        // The wait is for exactly two reports, so the page-3 change sent just before "ready" must
        // arrive as the second one.
        waitFor { events.pages.takeIf { it.size == 2 } }
        assertEquals(3 to 5, events.pages[1])
        player.release()
    }

    @Test
    fun passesTheServersRefusalToTheListener() {
        val events = Events()
        // The token "expired" is refused by the backend; the player reports its message and
        // creates no media view.
        val player = load("R1", "expired", events)
        waitFor { events.errors.takeIf { it.isNotEmpty() } }
        assertEquals("invalid token", events.errors.single()?.message)
        assertNull(player.mMediaPlayerView)

        // so is a server that can't be reached
        val closedPort = ServerSocket(0).use { it.localPort }
        load("R1", "t", events) { debugHost = "http://localhost:$closedPort/" }
        // The same Events instance is reused, so the refusal of the unreachable server is the
        // second entry; only the count is checked.
        waitFor { events.errors.takeIf { it.size == 2 } }
    }
}
