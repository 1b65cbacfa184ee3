/*
 * Exercises the settings screen's entries with Robolectric after a backend reset, the start job
 * and a login, with the login flag set in MMKV. Each test opens SettingActivity, taps an entry by
 * id, builds the next activity from the captured intent, and checks both the UI (toasts, texts)
 * and the backend data or files it changes. The password test changes the stored password and then
 * logs in with the old and the new one. The feedback test walks the form's checks in their order,
 * and the last test checks the version text and that clearing the cache removes a file and still
 * succeeds when run a second time.
 */
package com.ixvafen.safetrain

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.l
import backend.s
import com.ixvafen.base.network.Repository
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.FeedBackActivity
import com.ixvafen.safetrain.ui.mine.SettingActivity
import com.ixvafen.safetrain.ui.mine.UpdatePasswordActivity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.ixvafen.smartschool.ui.AboutUsActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen: change the password, send feedback, about us with the version, clear the cache. */
@RunWith(backend.AppTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test starts from a reset backend, then the start job, then the login, in that
        // order, so no data carries over between tests.
        backend.BackendServer.reset()
        runStartJob()
        logIn("wangwu")
        MMKVUtil.encode("login", true)
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * findViewsWithText also matches text that only contains title, so the exact match is picked
     * from the results; first throws if none matches exactly.
     */
    private fun item(activity: android.app.Activity, title: String): View {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == title }
    }

    @Test
    fun aChangedPasswordReplacesTheOldOneAtLogin() {
        val setting = settings()
        setting.findViewById<View>(R.id.siChangePsw).performClick()
        val change = Robolectric.buildActivity(UpdatePasswordActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        change.binding.etOldPsw.setText("Train@123")
        change.binding.etNewPsw1.setText("Safe@456")
        change.binding.etNewPsw2.setText("Safe@465")
        change.binding.btnConfirm.performClick()
        // The mismatched repeat is refused before any request: the toast appears and the stored
        // password is unchanged.
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast())
        assertEquals("Train@123", backend.Db.user(3)!!.s("password"))

        Thread.sleep(1100) // a second later, as a person taps again
        change.binding.etNewPsw2.setText("Safe@456")
        change.binding.btnConfirm.performClick()
        // The change reaches the backend asynchronously, so the test polls for the stored value.
        waitFor(15) { (backend.Db.user(3)!!.s("password") == "Safe@456").takeIf { it } }
        // After the change the old password gets code 500 and the new one code 0.
        assertEquals(500, runBlocking { Repository.login("wangwu", "Train@123") }.code)
        assertEquals(0, runBlocking { Repository.login("wangwu", "Safe@456") }.code)
    }

    @Test
    fun feedbackIsSentWithItsTypeAndTheScreenCloses() {
        val setting = settings()
        setting.findViewById<View>(R.id.siFeedBack).performClick()
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        val commit = feedback.findViewById<View>(R.id.btn_commit)
        commit.performClick()
        // The type is checked first, before the description is looked at.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())

        feedback.findViewById<View>(R.id.tv_type).performClick()
        item(feedback, "用户体验").performClick()
        assertEquals("用户体验", feedback.findViewById<TextView>(R.id.tv_type).text.toString())
        // A description of only spaces counts as empty, so the description check still refuses.
        feedback.findViewById<EditText>(R.id.et_feedback).setText("   ")
        commit.performClick()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())

        feedback.findViewById<EditText>(R.id.et_feedback).setText("视频播放时声音偏小")
        feedback.findViewById<EditText>(R.id.et_phone).setText("13800000003")
        commit.performClick()
        // A successful send finishes the screen, which the test waits on instead of a toast.
        waitFor(15) { feedback.isFinishing.takeIf { it } }
        val sent = backend.Db.d.l("feedback").single()
        // The chosen type is sent as the string 1, and tenantName is filled in even though the
        // form has no field for it.
        assertEquals(listOf("视频播放时声音偏小", "13800000003", "1", "东区分公司"), listOf("content", "mobile", "type", "tenantName").map { sent.s(it) })
    }

    @Test
    fun aboutUsShowsTheVersionAndTheCacheIsCleared() {
        val setting = settings()
        setting.findViewById<View>(R.id.siAboutUs).performClick()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("版本 v1.0.0", about.findViewById<TextView>(com.ixvafen.smartschool.R.id.tv_app_ver).text.toString())

        // The file is written under the app's file directory, then the clock is moved one second
        // past its modification time so it is older than now when the clear runs.
        val cached = File(FileAccessor.APPS_FILE_DIR, "manual.pdf").apply { writeText("pdf") }
        SystemClock.setCurrentTimeMillis(cached.lastModified() + 1000)
        repeat(2) {
            // A second clear finds nothing left and still reports done.
            setting.findViewById<View>(R.id.siClearCache).performClick()
            // Polls until the latest toast is the completion text, then resets the toasts so the
            // second round cannot pass on the first round's toast.
            waitFor(15) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "清除完成" } }
            ShadowToast.reset()
        }
        assertFalse(cached.exists())
        // The file is gone but the app's root directory is kept in place.
        assertTrue(File(FileAccessor.APPS_ROOT_DIR).isDirectory)
    }
}
