package com.ixvafen.smartschool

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

/** The app as its host starts it: ZYApp from the manifest, ARouter's routes and their injected extras. */
@RunWith(backend.AppTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun routesOpenTheirScreensWithTheirExtras() {
        assertTrue(app is ZYApp)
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

    private fun splashOpens(): android.content.Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor(15) { shadowOf(app).nextStartedActivity }
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun firstStartLogsInThroughTheLoginScreen() {
        runStartJob()
        val intent = splashOpens()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<TextView>(R.id.t_submit).performClick()
        login.binding.username.setText("zhangsan")
        login.binding.password.setText("wrong")
        val button = login.binding.loginButton
        button.performClick()
        assertEquals("请同意《隐私政策》和《服务条款》", ShadowToast.getTextOfLatestToast())

        login.binding.cbAgree.isChecked = true
        ShadowLooper.idleMainLooper()
        button.performClick()
        waitFor(15) { ShadowToast.getTextOfLatestToast().takeIf { it == "用户名或密码错误" } }
        assertTrue(!Config.isLogin)

        login.binding.password.setText("Train@123")
        button.performClick()
        val main = waitFor(15) { shadowOf(login).nextStartedActivity }
        assertEquals(SafeTrainMainActivity::class.java.name, main.component!!.className)
        assertTrue(Config.isLogin)
        Robolectric.buildActivity(SafeTrainMainActivity::class.java, main).setup()
    }

    @Test
    fun storedLoginOpensTheMainScreen() {
        runStartJob()
        logIn()
        MMKVUtil.encode("login", true)
        assertEquals(SafeTrainMainActivity::class.java.name, splashOpens().component!!.className)
    }
}
