package com.ixvafen.smartschool

import android.webkit.WebView
import android.widget.TextView
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.navigation
import com.ixvafen.smartschool.ui.AboutUsActivity
import com.ixvafen.smartschool.web.WebActivity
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
}
