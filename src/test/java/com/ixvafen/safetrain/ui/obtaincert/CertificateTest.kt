package com.ixvafen.safetrain.ui.obtaincert

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Db
import backend.l
import backend.n
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.ui.TestEndActivity
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.TestingActivity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.lxj.xpopup.core.BasePopupView
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The certificate module, started as the manifest allows: ObtainCertificateFragment has no host in
 * the app, so a plain FragmentActivity holds it.
 */
@RunWith(backend.AppTestRunner::class)
class CertificateTest {
    @Before
    fun start() {
        BackendServer.reset()
        runStartJob()
        logIn("zhangsan")
    }

    @After
    fun end() = BackendServer.reset()

    private fun home(): Pair<FragmentActivity, ObtainCertificateFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ObtainCertificateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /** Taps the row or button with [text] on the popup shown over [activity]. */
    private fun popupTap(activity: Activity, text: String) {
        ShadowLooper.idleMainLooper()
        fun find(v: View, inPopup: Boolean): View? = when {
            inPopup && v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), inPopup || v is BasePopupView) }
            else -> null
        }
        find(activity.window.decorView, false)!!.performClick()
    }

    @Test
    fun homeShowsTheClassAndSwitchesClasses() {
        val (host, fragment) = home()
        val root = fragment.requireView()
        waitFor(15) { text(root, R.id.tvClassName).takeIf { it == "2024年第一期低压电工取证班" } }
        assertEquals(View.GONE, root.findViewById<View>(R.id.layoutApply).visibility)
        assertEquals("7", text(root, R.id.tvPracticeProgress))

        click(root, R.id.tvClassName)
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(ClassListActivity::class.java.name, pick.intent.component!!.className)
        val list = Robolectric.buildActivity(ClassListActivity::class.java, pick.intent).setup().get()
        val adapter = list.getAdapter()
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.window.decorView, 1)
        assertTrue(list.isFinishing)
        shadowOf(host).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor(15) { text(root, R.id.tvClassName).takeIf { it == "2024年第二期有限空间作业班" } }
        assertEquals("2", MMKVUtil.decodeString("CLASSINFOID"))
        // The second class has not opened yet: its entries refuse.
        shadowOf(host).clearNextStartedActivities()
        click(root, R.id.rlFunc1)
        assertEquals("未开班", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun practisesAndTakesTheMockExam() {
        val (host, fragment) = home()
        val root = fragment.requireView()
        waitFor(15) { text(root, R.id.tvClassName).ifEmpty { null } }

        click(root, R.id.rlFunc1)
        val practice = Robolectric.buildActivity(Testing2Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor(15) { practice.viewModel.indexAdapter.data.takeIf { it.size == 7 } }
        assertEquals("章节练习", practice.binding.toolbar.title.toString())

        click(root, R.id.rlFunc2)
        val start = Robolectric.buildActivity(SimulationStartActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("特种作业操作证 - 电工作业", text(start.window.decorView, R.id.tvStudyType))
        click(start.window.decorView, R.id.bt_test_start)
        val exam = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor(15) { exam.viewModel.indexAdapter.data.takeIf { it.size == 7 } }
        exam.onBackPressed()
        popupTap(exam, "确定")
        val result = waitFor(15) { shadowOf(exam).nextStartedActivity }
        assertEquals(TestEndActivity::class.java.name, result.component!!.className)
        assertEquals(2, Db.d.l("certExams").count { it.n("classInfoId") == 1L })
    }
}
