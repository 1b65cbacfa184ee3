/*
 * Runs the account flows started from the main screen in Robolectric, driving them by clicking
 * views and waiting on started intents, toasts and server state. The push alias is read from the
 * jpush shared preferences each time `alias` is used, so checks see its current value. loginOpened
 * is the common end of log out, cancelling the account and an expired session: the login screen is
 * launched with CLEAR_TASK.
 */
package com.ixvafen.safetrain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Db
import backend.l
import backend.s
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.mine.SettingActivity
import com.ixvafen.smartschool.ui.AboutUsActivity
import com.ixvafen.smartschool.ui.login.LoginActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The account jobs from the main screen: daily login points, the update check, the push alias, log out, cancelling the account, re-login. */
@RunWith(backend.AppTestRunner::class)
class AccountTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so it returns null once the app has cleared the alias.
     */
    private val alias get() = app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null)

    /** The views of [activity]'s window that show [text]. */
    private fun shown(activity: Activity, text: String): List<View> = ArrayList<View>().also {
        // findViewsWithText matches by case-insensitive substring, so the filter keeps only views
        // whose whole text equals [text]. The cast assumes every match is a TextView.
        activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.filter { (it as TextView).text.toString() == text }

    /**
     * Waits for the next started activity, then checks that it is the login screen and that it was
     * launched with CLEAR_TASK, which drops the screens below it.
     */
    private fun loginOpened() = waitFor(15) { shadowOf(app).nextStartedActivity }.also {
        assertEquals(LoginActivity::class.java.name, it.component!!.className)
        assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun mainScreenEarnsTheDailyLoginPointsOncePerDay() {
        startMain()
        val today = DateUtils.getDate("yyyy-MM-dd")
        // Waiting for today's date under key_login_date ensures the points request has finished
        // before the points are counted.
        waitFor(15) { MMKVUtil.decodeString("key_login_date").takeIf { it == today } }
        assertEquals(1L, Db.points(1, today))

        // Started again the same day, the main screen asks for no points.
        Db.d.l("integrals").removeIf { it.s("userId") == "1" }
        val again = Robolectric.buildActivity(SafeTrainMainActivity::class.java).setup().get()
        again.home()
        // The count staying at 0 shows that a second main screen on the same day does not earn the
        // points again.
        assertEquals(0L, Db.points(1, today))
    }

    @Test
    fun mainScreenAndAboutUsOfferTheNewerVersion() {
        val main = startMain()
        // The update dialog appears only after the version check finds a newer version on the
        // server.
        waitFor(15) { main.findViewById<TextView>(com.ixvafen.base.R.id.tv_update_desc) }
        assertEquals("1. 新增每日答题\n2. 修复已知问题", main.findViewById<TextView>(com.ixvafen.base.R.id.tv_update_desc).text.toString())
        main.findViewById<View>(com.ixvafen.base.R.id.btn_update).performClick()
        // Tapping update starts UpdateService, a service, so it is read from the started services
        // and not from the started activities.
        assertEquals(com.ixvafen.base.base.UpdateService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // About us runs no check when it opens; the dialog appears only after its update row is
        // tapped.
        assertNull(about.findViewById<TextView>(com.ixvafen.base.R.id.tv_update_desc))
        about.findViewById<View>(com.ixvafen.smartschool.R.id.setting_update).performClick()
        waitFor(15) { about.findViewById<TextView>(com.ixvafen.base.R.id.tv_update_desc) }

        // With no newer version on the server, About us says the app is current.
        Db.d.l("versions").forEach { it["versionNo"] = "1" }
        about.findViewById<View>(com.ixvafen.smartschool.R.id.setting_update).performClick()
        waitFor(15) { ShadowToast.getTextOfLatestToast().takeIf { it == "当前已是最新版本" } }
    }

    @Test
    fun theMainScreenSetsThePushAliasAndAnOpenedNotificationShowsTheMessages() {
        startMain()
        // The alias is the logged-in user's id, which is 1 in the test data.
        assertEquals("1", alias)
        // A pushed message arriving is only received; opening its notification shows the messages.
        app.sendBroadcast(Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.packageName).addCategory(app.packageName))
        ShadowLooper.idleMainLooper()
        // A received message starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        app.sendBroadcast(Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.packageName).addCategory(app.packageName)
            .putExtra("cn.jpush.android.ALERT", "新的培训计划"))
        ShadowLooper.idleMainLooper()
        assertEquals(com.ixvafen.safetrain.ui.MsgListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logOutEndsTheSessionAndClearsThePushAlias() {
        startMain()
        assertEquals("1", alias)
        // Captured before logout so the server session can still be looked up by this bearer value
        // after the app clears the token.
        val token = Config.token
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logout = setting.findViewById<View>(R.id.tvLogout)
        logout.performClick()
        loginOpened()
        // The session is removed on the server after the login screen opens, so the test waits for
        // it rather than checking once.
        waitFor(15) { (Db.session("Bearer $token") == null).takeIf { it } }
        assertNull(alias)
        assertTrue(!Config.isLogin)
        // A second tap within a second is not taken.
        logout.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun cancellingTheAccountAsksFirstThenDeletesIt() {
        startMain()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.tvLogOff).performClick()
        // Choosing cancel in the confirmation dialog leaves user 1 in place.
        shown(setting, "取消").single().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(Db.user(1) != null)

        setting.findViewById<View>(R.id.tvLogOff).performClick()
        // Confirming deletes user 1, opens the login screen and clears the push alias.
        shown(setting, "确定").single().performClick()
        loginOpened()
        assertNull(Db.user(1))
        assertNull(alias)
    }

    @Test
    fun anExpiredSessionLeadsBackToTheLoginScreen() {
        val main = startMain()
        val home = main.home()
        // Waits until the home page has loaded its unread count and no activity is pending, so the
        // refresh below is the request that meets the dropped session.
        waitFor(15) { shadowOf(app).nextStartedActivity == null && home.viewModel.unreadCountLiveData.value != null }
        Db.drop(1)
        home.binding.srlHome.autoRefresh()
        // The expired-session dialog appears once; its re-login button logs out and opens the
        // login screen.
        waitFor(15) { shown(main, "当前登录已失效，请重新登录").singleOrNull() }
        shown(main, "重新登录").single().performClick()
        loginOpened()
        assertTrue(!Config.isLogin)
        assertNull(alias)
    }
}
