/*
 * Starts screens and fragments that no menu reaches, one scenario per test, after a backend reset,
 * the start job and a stored login. host adds a fragment to a bare FragmentActivity, and popupTap
 * searches every BasePopupView under the decor view for text. The tests cover a course's practice
 * list, the study center pager, the function page's quiz entries, the comment popup, file
 * download, the login profile form with face capture, and a sample screen. Started intents are
 * read from the host's shadow, and activity results are fed back by hand.
 */
package com.ixvafen.safetrain.ui.study

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.func.file.FileDownloadActivity
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainMainActivity
import com.ixvafen.safetrain.ui.ChannelSetActivity
import com.ixvafen.safetrain.ui.InfoCommentFragment
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.TrainTestFragment
import com.ixvafen.safetrain.ui.mine.PersonInfoForLoginActivity
import com.ixvafen.safetrain.widget.CommentPopup
import com.ixvafen.safetrain.widget.InfoItem
import com.ixvafen.smartschool.all
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.ixvafen.smartschool.sample.SampleActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.weldemex.cloud.CloudTestSupport.waitFor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The screens that no menu opens, started as the manifest allows (fragments in a plain host). */
@RunWith(backend.AppTestRunner::class)
class OtherScreensTest {
    @Before
    fun start() {
        BackendServer.reset()
        runStartJob()
        logIn("zhangsan")
    }

    private fun host(fragment: Fragment): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow makes the fragment's view available as soon as this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /**
     * Gathers the TextViews under every BasePopupView and clicks the first with matching text;
     * waitFor retries while the popup is still attaching.
     */
    private fun popupTap(activity: Activity, text: String) = waitFor(15) {
        activity.window.decorView.all(BasePopupView::class.java).flatMap { it.all(TextView::class.java) }.firstOrNull { it.text.toString() == text }
    }.performClick()

    @Test
    fun practisesACoursesQuestions() {
        // Opens the practice list for course "1", which holds four questions.
        val fragment = PracticeFragment.newInstance("1")
        host(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvBaseList)
        val adapter = list.adapter as PracticeFragment.QuestionAdapter
        waitFor(15) { adapter.data.takeIf { it.size == 4 } }
        // The list has no layout pass of its own; laying it out 4000 tall creates a holder for the
        // first row.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Confirming before any option is picked only shows a prompt.
        row.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast())

        val options = row.findViewById<RecyclerView>(R.id.rv_option)
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        // The first option is picked and then confirmed, which marks the question answered and
        // flags that option as filled.
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        row.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(adapter.data[0].isAnswer)
        assertTrue(adapter.data[0].questionsDataDtos[0].answerFilling)
    }

    @Test
    fun studyCenterHoldsMyStudyAndTheTestEntries() {
        val center = StudyCenterFragment()
        val host = host(center)
        val pager = center.requireView().all(ViewPager::class.java).single()
        // Page titles come from the pager's adapter, in page order.
        assertEquals(listOf("我的学习", "答题练习"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        pager.currentItem = 1
        // Idling after the page switch lets the pager attach TrainTestFragment as a child
        // fragment.
        ShadowLooper.idleMainLooper()
        val tests = center.childFragmentManager.fragments.filterIsInstance<TrainTestFragment>().single()
        // item1 only shows a not-yet-available toast and starts nothing.
        tests.binding.item1.performClick()
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
        // The mock exam entry opens ChannelSetActivity and passes the screen title as an extra.
        tests.binding.mockExam.performClick()
        val open = shadowOf(host).nextStartedActivity
        assertEquals(ChannelSetActivity::class.java.name, open.component!!.className)
        assertEquals("模拟考试", open.getStringExtra("title"))
    }

    @Test
    fun functionPageOpensTheTestEntries() {
        val page = FunctionPage1()
        val host = host(page)
        // Today, not Robolectric's 1970 clock, so that no daily quiz counts as done today.
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.parse("2026-01-01T08:00:00Z").toEpochMilli())
        // The defaults -1 and false make the assertions fail if the daily quiz intent lacks the
        // extras: it must carry testType 0 and isTest true.
        page.requireView().findViewById<View>(R.id.tv_test_everyday).performClick()
        val daily = shadowOf(host).nextStartedActivity
        assertEquals(Testing2Activity::class.java.name, daily.component!!.className)
        assertEquals(0, daily.getIntExtra("testType", -1))
        assertTrue(daily.getBooleanExtra("isTest", false))
        // The challenge entry opens a screen titled through the "title" extra.
        page.requireView().findViewById<View>(R.id.tv_challenge).performClick()
        assertEquals("挑战答题", shadowOf(host).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun commentPopupListsACoursesComments() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        // The popup, for course "1", adds InfoCommentFragment to the host's fragment manager,
        // where the test finds it by type once it is shown.
        XPopup.Builder(host).asCustom(CommentPopup(host, "1")).show()
        val comments = waitFor(15) { host.supportFragmentManager.fragments.filterIsInstance<InfoCommentFragment>().singleOrNull() }
        waitFor(15) { comments.viewModel.commentAdapter.data.ifEmpty { null } }
        assertEquals("讲得很清楚，受益匪浅。", comments.viewModel.commentAdapter.data[0].commentMessage)
        // The user leaves: the popup's views leave the window before the next test starts.
        screen.pause().stop().destroy()
    }

    @Test
    fun downloadsAFileAndOpensIt() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Without a fileUrl extra the download button only warns and fetches nothing.
        val empty = Robolectric.buildActivity(FileDownloadActivity::class.java,
            Intent(app, FileDownloadActivity::class.java).putExtra("fileName", "rules.docx").putExtra("filecreatetime", "20240101")).setup().get()
        empty.binding.btnDownload.performClick()
        assertEquals("文件下载地址为空", ShadowToast.getTextOfLatestToast())

        val screen = Robolectric.buildActivity(FileDownloadActivity::class.java,
            Intent(app, FileDownloadActivity::class.java).putExtra("fileName", "manual.pdf")
                .putExtra("fileUrl", System.getProperty("backend.url") + "/files/manual.pdf").putExtra("filecreatetime", "20240101")).setup().get()
        assertEquals("manual.pdf", screen.binding.tvFilename.text.toString())
        screen.binding.btnDownload.performClick()
        // When the download is finished the button's label switches to the open-file text, which
        // the test waits for.
        waitFor(15) { screen.binding.btnDownload.text.toString().takeIf { it == "打开文件" } }
        // The file is saved in APPS_FILE_DIR under the filecreatetime extra followed by the file
        // name.
        assertTrue(File(FileAccessor.APPS_FILE_DIR, "20240101manual.pdf").length() > 0)
        screen.binding.btnDownload.performClick()
        // The second click on the same button opens the file with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun personInfoForLoginPicksThenCollectsTheFace() {
        val form = Robolectric.buildActivity(PersonInfoForLoginActivity::class.java).setup().get()
        val edu = form.findViewById<InfoItem>(R.id.infoEdu)
        // The InfoItem's picker is its first TextView with a click listener; it opens a popup of
        // choices.
        edu.all(TextView::class.java).first { it.hasOnClickListeners() }.performClick()
        popupTap(form, "本科")
        assertEquals("本科", edu.getValue())
        val entry = form.findViewById<InfoItem>(R.id.infoEntryTime)
        entry.all(TextView::class.java).first { it.hasOnClickListeners() }.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(entry.getValue().matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        form.findViewById<View>(R.id.btNext).performClick()
        // Next starts face capture for a result, which the test feeds back by hand.
        val face = shadowOf(form).nextStartedActivityForResult
        assertEquals(FaceCollectActivity::class.java.name, face.intent.component!!.className)
        // A cancelled capture keeps the form for another try.
        shadowOf(form).receiveResult(face.intent, Activity.RESULT_CANCELED, null)
        assertTrue(!form.isFinishing)
        // A successful capture opens the main screen and finishes the form.
        shadowOf(form).receiveResult(face.intent, Activity.RESULT_OK, null)
        assertEquals(SafeTrainMainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(form.isFinishing)
    }

    @Test
    fun sampleScreenShowsItsClick() {
        val sample = Robolectric.buildActivity(SampleActivity::class.java).setup().get()
        val root = sample.findViewById<View>(android.R.id.content)
        // The screen's only button writes into its only EditText, which is read after the looper
        // idles.
        root.all(Button::class.java).single().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("点击了", root.all(EditText::class.java).single().text.toString())
    }
}
