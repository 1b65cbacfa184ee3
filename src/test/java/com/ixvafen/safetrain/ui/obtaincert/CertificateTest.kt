/*
 * Exercises the certificate module against the test backend: the class home fragment and class
 * switching, chapter practice and the mock exam, the application form, the favourite and
 * wrong-question lists, history scores and course study. Every test starts from a reset backend,
 * the start job and a stored login. Some tests seed rows straight into Db, and results are read
 * back from Db tables such as certExams, certSignUps, questionErrors and certProgress. Helpers
 * click views past the click guard, find text inside XPopup popups by walking the view tree, and
 * pick an answer option inside a test screen's pages. Screens are chained by building each one
 * from the Intent the previous one started.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvafen.base.extension.lastClickTime
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Db
import backend.l
import backend.n
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.ui.TestAnswerFragment
import com.ixvafen.safetrain.ui.TestEndActivity
import com.ixvafen.safetrain.ui.mine.CollectExamDetailActivity
import com.ixvafen.base.widget.SettingItem
import backend.s
import backend.now
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.TestingActivity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.lxj.xpopup.core.BasePopupView
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.ixvafen.smartschool.all
import com.tencent.smtt.sdk.TbsReaderView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    /**
     * commitNow adds the fragment synchronously into the bare activity's content view, so
     * requireView works as soon as this returns.
     */
    private fun home(): Pair<FragmentActivity, ObtainCertificateFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ObtainCertificateFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun click(root: View, id: Int) = tap(root.findViewById(id))

    /** Taps the row or button with [text] on the popup shown over [activity]. */
    private fun popupTap(activity: Activity, text: String) {
        // Depth-first search in child order. A TextView matches only once an ancestor is a
        // BasePopupView: inPopup becomes true at the popup and stays true below it, so a label
        // with the same text on the screen behind the popup is never picked.
        fun find(v: View, inPopup: Boolean): View? = when {
            inPopup && v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), inPopup || v is BasePopupView) }
            else -> null
        }
        // Popups attach after a short delay, so the search is retried until it returns a view.
        waitFor(15) { find(activity.window.decorView, false) }.performClick()
    }

    /** A click that the screens' one-second guard against repeated clicks lets through. */
    private fun tap(v: View) {
        // With lastClickTime at zero the previous click looks long past, so the guard lets this
        // click through even if the view was just clicked.
        v.lastClickTime = 0
        v.performClick()
    }

    /** Picks the option [letter] of [questionId] in the answer pages of a test screen. */
    private fun answer(test: Testing2Activity, questionId: Int, letter: String) {
        // The test screen keeps several TestAnswerFragment pages; the one for questionId is picked
        // by its "bean" argument, and single throws if none or more than one page matches.
        val page = test.supportFragmentManager.fragments.filterIsInstance<TestAnswerFragment>()
            .single { it.requireArguments().getParcelable<QuestionInfoBean>("bean")!!.id == questionId }
        // The option list has no id of its own here; it is taken as the second child of the
        // question text's parent, so a change to that layout breaks this lookup.
        val options = (page.requireView().findViewById<View>(R.id.tv_question_content).parent as ViewGroup).getChildAt(1) as RecyclerView
        // The letter is mapped to an adapter position through questionsDataDtos. A missing letter
        // gives -1, no holder is found and the !! below throws.
        val index = page.requireArguments().getParcelable<QuestionInfoBean>("bean")!!.questionsDataDtos.indexOfFirst { it.questionOptions == letter }
        // Robolectric does no layout pass by itself; measuring and laying out the list creates the
        // view holders that findViewHolderForAdapterPosition looks for.
        options.measure(0, 0); options.layout(0, 0, 1000, 1000)
        options.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Runs the work the click posted to the main thread before the caller checks its effects.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeShowsTheClassAndSwitchesClasses() {
        val (host, fragment) = home()
        val root = fragment.requireView()
        // The first seeded class is shown once the home screen has loaded.
        waitFor(15) { text(root, R.id.tvClassName).takeIf { it == "2024年第一期低压电工取证班" } }
        assertEquals(View.GONE, root.findViewById<View>(R.id.layoutApply).visibility)
        assertEquals("7", text(root, R.id.tvPracticeProgress))

        click(root, R.id.tvClassName)
        // The class name starts ClassListActivity for a result. The list is built from that
        // intent, and its result is handed back by hand further down.
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(ClassListActivity::class.java.name, pick.intent.component!!.className)
        val list = Robolectric.buildActivity(ClassListActivity::class.java, pick.intent).setup().get()
        val adapter = list.getAdapter()
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        // Position 1 is the second class; picking it finishes the list with a result.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.window.decorView, 1)
        assertTrue(list.isFinishing)
        // Passes the list's result code and intent back to the host, as the system would on
        // return, so the fragment switches class.
        shadowOf(host).receiveResult(pick.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor(15) { text(root, R.id.tvClassName).takeIf { it == "2024年第二期有限空间作业班" } }
        // The chosen class id is stored in MMKV as the string "2".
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
        // Entries are clicked only after a class name has loaded.
        waitFor(15) { text(root, R.id.tvClassName).ifEmpty { null } }

        click(root, R.id.rlFunc1)
        // rlFunc1 opens chapter practice in Testing2Activity, with seven index entries.
        val practice = Robolectric.buildActivity(Testing2Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor(15) { practice.viewModel.indexAdapter.data.takeIf { it.size == 7 } }
        assertEquals("章节练习", practice.binding.toolbar.title.toString())

        click(root, R.id.rlFunc2)
        val start = Robolectric.buildActivity(SimulationStartActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("特种作业操作证 - 电工作业", text(start.window.decorView, R.id.tvStudyType))
        click(start.window.decorView, R.id.bt_test_start)
        val exam = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor(15) { exam.viewModel.indexAdapter.data.takeIf { it.size == 7 } }
        // Leaving the exam asks for confirmation; confirming submits it and opens TestEndActivity.
        exam.onBackPressed()
        popupTap(exam, "确定")
        val result = waitFor(15) { shadowOf(exam).nextStartedActivity }
        assertEquals(TestEndActivity::class.java.name, result.component!!.className)
        // Db rows keep numbers as Long, so classInfoId is compared with 1L; class 1 holds two
        // certExams rows once the exam is submitted.
        assertEquals(2, Db.d.l("certExams").count { it.n("classInfoId") == 1L })
    }

    @Test
    fun applyAdOpensTheApplicationForm() {
        val ad = Robolectric.buildActivity(ApplyCertAdActivity::class.java).setup().get()
        // tap rather than performClick, so that the click guard can't swallow the click.
        tap(ad.findViewById(R.id.btApply))
        assertEquals(ApplyCertificateActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
        assertTrue(ad.isFinishing)
    }

    @Test
    fun appliesForACertificateThroughTheCascadingPickers() {
        val form = Robolectric.buildActivity(ApplyCertificateActivity::class.java).setup().get()
        val b = form.binding
        // The phone field is filled asynchronously; the test waits until it is non-empty.
        waitFor(15) { b.etPhone.text.toString().ifEmpty { null } }
        assertEquals("13800000001", b.etPhone.text.toString())
        // Applying with nothing picked stops at the first missing choice, the qualification type.
        tap(b.btApply)
        assertEquals("请选择资格类型", ShadowToast.getTextOfLatestToast())

        // Each field opens a popup whose rows are matched by their text; the pickers cascade, each
        // list depending on the choice above it.
        tap(b.tvType); popupTap(form, "特种作业操作证")
        tap(b.tvIndustryType); popupTap(form, "电工作业")
        tap(b.tvHoldProject); popupTap(form, "低压电工作业")
        tap(b.tvTrainType); popupTap(form, "初训")
        // A new qualification type clears the pickers below it.
        tap(b.tvType); popupTap(form, "安全生产管理人员")
        assertEquals("", b.tvIndustryType.text.toString())
        tap(b.tvIndustryType); popupTap(form, "危险化学品")
        // For this industry the hold-project row is hidden, so no project is picked and oppProject
        // is saved as an empty string.
        waitFor(15) { b.llHoldProject.visibility.takeIf { it == View.GONE } }
        tap(b.tvTrainType); popupTap(form, "复训")
        tap(b.btApply)
        // The application needs a confirmation; after it the form finishes with RESULT_OK and one
        // certSignUps row.
        popupTap(form, "确定")
        assertTrue(form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val signUp = Db.d.l("certSignUps").single()
        // Reads the four saved fields in picker order and compares them with the labels that were
        // picked.
        assertEquals(listOf("安全生产管理人员", "危险化学品", "", "复训"), listOf("qualificationType", "industryType", "oppProject", "trainingType").map { signUp.s(it) })
    }

    @Test
    fun keepsFavouritesAndWrongQuestionsWithClearAndAutoRemove() {
        // Seeds wrong answers for user 1 on questions 1, 4 and 3, and one favourite, question 2,
        // straight into Db.
        listOf(1L, 4L, 3L).forEach { Db.addError(1, it) }
        Db.d.l("questionCollects").add(mutableMapOf("userId" to 1L, "questionId" to 2L, "createTime" to now()))
        // classInfoId is passed as a String extra, not an Int.
        val classOne = Intent().putExtra("classInfoId", "1")

        val favourites = Robolectric.buildActivity(ObtainCertFavoritesQuestionActivity::class.java, classOne).setup().get()
        val adapter = favourites.getAdapter()
        waitFor(15) { adapter.data.takeIf { it.size == 1 } }
        // Opening a favourite passes the whole QuestionInfoBean as the "questionInfo" parcelable.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, favourites.window.decorView, 0)
        val detail = waitFor(15) { shadowOf(favourites).nextStartedActivity }
        assertEquals(CollectExamDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getParcelableExtra<QuestionInfoBean>("questionInfo")!!.id)

        val wrong = Robolectric.buildActivity(ObtainCertficateWrongActivity::class.java, classOne).setup().get()
        val total = wrong.findViewById<TextView>(R.id.tvTotalCount)
        waitFor(15) { total.text.toString().takeIf { it == "3" } }
        val autoRemove = wrong.findViewById<SettingItem>(R.id.siAutoRemove)
        // The switch is the SettingItem's fourth child. Turning it on stores the flag in MMKV and
        // a certWrongSets row with wrongTestSet 1.
        autoRemove.getChildAt(3).performClick()
        // decodeBoolean can be null before the first write, hence the safe call.
        waitFor(15) { MMKVUtil.decodeBoolean("key_auto_remove_wrong_cert")?.takeIf { it } }
        assertEquals(1L, Db.d.l("certWrongSets").single().n("wrongTestSet"))

        // The single-choice entry starts Testing2Activity with testType 5 and loads questions 1
        // and 4, which are answered below.
        wrong.findViewById<View>(R.id.siSingle).performClick()
        val intent = shadowOf(wrong).nextStartedActivity
        assertEquals(5, intent.getIntExtra("testType", 0))
        val test = Robolectric.buildActivity(Testing2Activity::class.java, intent).setup().get()
        waitFor(15) { test.viewModel.indexAdapter.data.takeIf { it.size == 2 } }
        // A wrong pick keeps question 1; the right pick (C) removes question 4.
        answer(test, 1, "B")
        answer(test, 4, "C")
        // With auto-remove on, only a correct answer deletes its error row: {1, 4, 3} minus 4
        // leaves [1, 3]. The ids are sorted because row order is not fixed.
        waitFor(15) { Db.d.l("questionErrors").map { it.n("questionId") }.sorted().takeIf { it == listOf(1L, 3L) } }
        test.onBackPressed()
        // The test screen's result is handed back by hand so the wrong list reloads and its count
        // drops from 3 to 2.
        shadowOf(wrong).receiveResult(intent, shadowOf(test).resultCode, null)
        waitFor(15) { total.text.toString().takeIf { it == "2" } }

        wrong.findViewById<View>(R.id.siClear).performClick()
        // Clearing needs a confirmation, and it empties the questionErrors table, not just the
        // screen.
        popupTap(wrong, "确定")
        waitFor(15) { total.text.toString().takeIf { it == "0" } }
        assertTrue(Db.d.l("questionErrors").isEmpty())
    }

    @Test
    fun listsTheHistoryScores() {
        val history = Robolectric.buildActivity(ObtainCertHistoryTestActivity::class.java, Intent().putExtra("classInfoId", "1")).setup().get()
        val adapter = history.viewModel.listAdapter
        // The two seeded history rows load asynchronously.
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        assertEquals("2024-06-10 09:00:00", adapter.data[1].answerStartDate)
        // The summary shows correct answers over the total, here 8 of 10.
        assertEquals("8/10题", adapter.data[1].showSummary)
    }

    @Test
    fun studiesTheClassCoursesWithProgress() {
        // Both storage permissions are granted ahead of time, as the system would after the user
        // allows them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(ObtainCertCourseDetailActivity::class.java, Intent().putExtra("classInfoId", "1")).setup().get()
        waitFor(15) { screen.binding.tvCourseName.text.toString().takeIf { it == "安全生产法解读" } }
        // A course left before any position is reported sends no progress.
        screen.videoPlayComplete()
        // Runs the main-thread work the completion posted before the table is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(Db.d.l("certProgress").isEmpty())

        // played a while, then the next course: leaving that at once saves the first course only
        waitFor(15) { screen.isPlaying.takeIf { it } }
        // Advancing the main looper six seconds plays the first course for that long; the saved
        // share is expected near 0.1.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        // The course is switched by posting it on EventBus: the second course of the first
        // catalogue group.
        EventBus.getDefault().post(screen.getFragment().catelogFragment.courseList[0].course[1])
        // Leaving saves progress and finishes with RESULT_OK. Only course 1 is saved, because the
        // second course was left at once.
        screen.backClick()
        waitFor(15) { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = waitFor(15) { Db.d.l("certProgress").singleOrNull() }
        assertEquals(1L, saved.n("courseId"))
        // share is stored as a Double fraction and checked within 0.02.
        assertEquals(0.1, saved["share"] as Double, 0.02)
        // the next course, a document, opens in the reader
        val reader = waitFor(15) { screen.binding.rlContainer.all(TbsReaderView::class.java).firstOrNull()?.takeIf { it.childCount > 0 } }
        assertTrue((reader.getChildAt(0) as TextView).text.contains("manual.pdf"))
        // This MMKV key includes the class id, 1, and holds "2" after the switch to the second
        // course.
        assertEquals("2", MMKVUtil.decodeString("obtaincert-1"))
    }
}
