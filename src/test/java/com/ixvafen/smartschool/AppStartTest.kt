/*
 * Starts the app as its host does: ZYApp from the manifest, ARouter navigation with injected
 * extras, the splash screen and the login flow. Splash opens LoginActivity when nothing is stored,
 * and SafeTrainMainActivity after a stored login with the "login" flag set. The nested
 * AssetPageWebView shadow loads bundled asset pages and reports their titles, so WebActivity can
 * show the privacy and terms pages. Each test reads the started Intent from the application's or
 * activity's shadow and builds the next screen from it.
 */
package com.ixvafen.smartschool

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.navigation
import com.ixvafen.smartschool.ui.AboutUsActivity
import com.ixvafen.smartschool.web.WebActivity
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.ixvafen.safetrain.SafeTrainMainActivity
import com.ixvafen.smartschool.ui.SplashActivity
import com.ixvafen.smartschool.ui.login.LoginActivity
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/** The app as its host starts it: ZYApp from the manifest, ARouter's routes and their injected extras. */
@RunWith(backend.AppTestRunner::class)
class AppStartTest {
    /**
     * The application the runner created from the manifest; its shadow records activities started
     * through ARouter.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun routesOpenTheirScreensWithTheirExtras() {
        assertTrue(app is ZYApp)
        // The extras set here are injected into WebActivity and show up as its title and as the
        // URL its WebView loads.
        navigation(path = "/web/WebActivity") {
            withString("destUrl", NetWorkConfig.H5_URL + "/app-apply")
            withString("webTitle", "培训报名")
        }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("培训报名", web.findViewById<TextView>(R.id.web_title).text.toString())
        assertEquals(NetWorkConfig.H5_URL + "/app-apply", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        navigation(destUrl = "/setting/AboutUsActivity")
        assertEquals(AboutUsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Splash decides after a delay, so the application's started activities are polled; splash
     * finishes itself once it has routed.
     */
    private fun splashOpens(): android.content.Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor(15) { shadowOf(app).nextStartedActivity }
        assertTrue(splash.isFinishing)
        return next
    }

    /** WebView has no engine on this host: this one opens file:android_asset pages from the app's assets and reports their <title>, as the engine does. */
    @Implements(WebView::class)
    class AssetPageWebView : ShadowWebView() {
        @RealObject private lateinit var view: WebView
        private var pageTitle: String? = null

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            // Removing the prefix leaves the asset path; open throws if no such asset exists.
            val page = view.context.assets.open(url.removePrefix("file:android_asset/")).reader().readText()
            // Takes the text between the title tags on one line; pageTitle is null when the page
            // has none.
            pageTitle = Regex("<title>(.*)</title>").find(page)?.groupValues?.get(1)
            webChromeClient.onReceivedTitle(view, pageTitle)
        }

        @Implementation
        override fun getTitle() = pageTitle
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [AssetPageWebView::class])
    fun firstStartLogsInThroughTheLoginScreen() {
        runStartJob()
        val intent = splashOpens()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // the consent dialog names its button, and its links open the pages in the app's assets
        val submit = login.findViewById<TextView>(R.id.t_submit)
        // The consent text quotes the submit button's own label.
        assertTrue(login.findViewById<TextView>(R.id.t_content).text.contains("“${submit.text}”"))
        val read = login.findViewById<TextView>(R.id.t_read)
        val links = (read.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each ClickableSpan starts WebActivity; the titles come from the asset pages' title tags,
        // in span order.
        assertEquals(listOf("隐私政策", "服务条款"), links.map { link ->
            link.onClick(read)
            val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            page.findViewById<TextView>(R.id.web_title).text.toString()
        })
        // The submit button closes the consent dialog.
        submit.performClick()
        login.binding.username.setText("zhangsan")
        login.binding.password.setText("wrong")
        val button = login.binding.loginButton
        button.performClick()
        // Without the agreement box checked, login is refused on the device and no request is
        // sent.
        assertEquals("请同意《隐私政策》和《服务条款》", ShadowToast.getTextOfLatestToast())

        login.binding.cbAgree.isChecked = true
        // Lets the checkbox listener run before the next click.
        ShadowLooper.idleMainLooper()
        button.performClick()
        // A wrong password shows the backend's error toast and leaves the user logged out.
        waitFor(15) { ShadowToast.getTextOfLatestToast().takeIf { it == "用户名或密码错误" } }
        assertTrue(!Config.isLogin)

        login.binding.password.setText("Train@123")
        button.performClick()
        val main = waitFor(15) { shadowOf(login).nextStartedActivity }
        assertEquals(SafeTrainMainActivity::class.java.name, main.component!!.className)
        assertTrue(Config.isLogin)
        // Building the main screen checks that it starts with the new login.
        Robolectric.buildActivity(SafeTrainMainActivity::class.java, main).setup()
    }

    @Test
    fun storedLoginOpensTheMainScreen() {
        runStartJob()
        logIn()
        // A stored user plus the "login" flag make the splash skip the login screen.
        MMKVUtil.encode("login", true)
        assertEquals(SafeTrainMainActivity::class.java.name, splashOpens().component!!.className)
    }
}
