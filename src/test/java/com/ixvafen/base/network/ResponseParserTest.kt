/*
 * Checks how the app's response parser, used through toResponse, turns the test server's replies
 * into results or ParseExceptions. setUp initialises MMKV, installs a client whose param-assembly
 * hook adds a bearer header from Config.token to every request, and registers a Posted subscriber
 * on the default EventBus; tearDown unregisters it. checkUpdate and failure wrap the suspending
 * calls in runBlocking, so each test compares the caught exception's code and message with what
 * Posted collected.
 */
package com.ixvafen.base.network

import com.ixvafen.base.extension.toJson
import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.tencent.mmkv.MMKV
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import rxhttp.RxHttpPlugins
import rxhttp.toResponse
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp

/**
 * ResponseParser, the parser behind toResponse: its rules for the replies of the backend
 * replacement, with the bearer token added as InitIntentService sets it up.
 */
@RunWith(backend.AppTestRunner::class)
class ResponseParserTest {
    /** Keeps each BaseResult the parser posts, with its message as posted. */
    class Posted {
        /**
         * Holds (state, msg) pairs in arrival order. The subscription uses EventBus's default
         * thread mode, so each entry is added on the posting thread before the post returns.
         */
        val results = ArrayList<Pair<Int, String>>()

        @Subscribe
        fun onEvent(event: BaseResult<*>) {
            results.add(event.state to event.msg)
        }
    }

    private val posted = Posted()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Config.token is read each time the hook runs, not once at setup, so a login stored
        // partway through a test reaches the next request's header.
        RxHttpPlugins.init(OkHttpClient()).setDebug(false, true).setOnParamAssembly { p ->
            p.addHeader("Authorization", "Bearer " + Config.token)
            p
        }
        EventBus.getDefault().register(posted)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(posted)
    }

    private fun checkUpdate(): AppVersionInfo = runBlocking {
        RxHttp.postForm("/system/api/version").add("type", "android").toResponse<AppVersionInfo>().await()
    }

    /**
     * Returns the ParseException that block throws. If block completes, fail throws an
     * AssertionError, which is not caught here. The throw after fail only gives the try branch the
     * type Nothing, so the whole expression is typed ParseException.
     */
    private fun failure(block: suspend () -> Any?): ParseException = runBlocking {
        try {
            block()
            fail("no error")
            throw IllegalStateException()
        } catch (e: ParseException) {
            e
        }
    }

    @Test
    fun stateTwoHundredGivesTheDataAndFourOFiveAsksForLoginAgain() {
        // With no login stored, the server answers state 405. The parser throws with code "405"
        // and an empty message, and posts one BaseResult carrying the re-login text.
        val expired = failure { checkUpdate() }
        assertEquals("405", expired.errorCode)
        assertEquals("", expired.message)
        assertEquals(listOf(405 to "登录已失效，请重新登录"), posted.results)

        // Storing the logged-in user under key_user gives the next request a token, so the same
        // call now returns data and posts nothing new.
        val login = runBlocking { Repository.login("zhangsan", "Train@123") }
        MMKVUtil.encode("key_user", login.data.toJson())
        assertTrue(checkUpdate().versionNo.isNotEmpty())
        assertEquals(1, posted.results.size)
    }

    @Test
    fun unreadableAndStalledRepliesBecomeTheParsersMessages() {
        // The H5 page is not JSON, so parsing fails and the parser reports code "500" with its
        // data-parse message.
        val notJson = failure { RxHttp.get(NetWorkConfig.H5_URL + "/app-apply").toResponse<AppVersionInfo>().await() }
        assertEquals("500" to "数据解析错误，请稍后再试", notJson.errorCode to notJson.message)

        // A server that sends the head of its reply and then nothing more, so reading the body times out.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            thread {
                server.accept().use {
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: 100\r\n\r\n{".toByteArray())
                    it.getOutputStream().flush()
                    // Holding the socket open for 2000 ms outlasts the 300 ms read timeout below,
                    // so the client gives up first.
                    Thread.sleep(2000)
                }
            }
            // The 300 ms read timeout applies to this request only. The timeout reaches the caller
            // as code "500" with the timeout message rather than as a raw IO error.
            val stalled = failure {
                RxHttp.get("http://127.0.0.1:${server.localPort}/system/api/version")
                    .setOkClient(OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
                    .toResponse<AppVersionInfo>().await()
            }
            assertEquals("500" to "请求超时，请稍后再试", stalled.errorCode to stalled.message)
        }
    }
}
