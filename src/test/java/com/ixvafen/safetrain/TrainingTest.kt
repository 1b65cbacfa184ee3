/*
 * Drives the plan-training screens end to end against the test backend. It covers recent study on
 * the main screen's third pager page, the filtered list of my trainings, a task's course and exam
 * lists, the face check, and the video, document and cloud video course screens. setUp resets the
 * backend, aligns Robolectric's clock with real time, runs the start job, registers the download
 * provider, logs in and grants storage permissions; tearDown resets the backend and the cloud SDK.
 * Courses are reached through openCourse, which hands the face check RESULT_OK so the task screen
 * starts the course. Each course screen sends a study record on back, which records() reads from
 * the backend.
 */
package com.ixvafen.safetrain

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Db
import backend.l
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.base.network.Repository
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.bean.ClassInfo
import com.ixvafen.safetrain.databinding.ItemRecentlyStudyBinding
import com.ixvafen.safetrain.ui.FaceIdentifyActivity
import com.ixvafen.safetrain.ui.OfficeStudyActivity
import com.ixvafen.safetrain.ui.TestStartActivity
import com.ixvafen.safetrain.ui.study.MyStudyFragment
import com.ixvafen.safetrain.ui.study.MyTrain2Activity
import com.ixvafen.safetrain.ui.study.TrainTaskInfoActivity
import com.ixvafen.safetrain.ui.study.VideoNormalFullPlayActivity
import com.ixvafen.safetrain.ui.study.VideoWeldeMexFullPlayActivity
import com.ixvafen.safetrain.viewmodel.StudyViewModel
import com.ixvafen.safetrain.widget.ListFilterPopupView
import com.ixvafen.base.model.DictBean
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Plan training: recent study, my trainings, a training task, the face check before a course, and the study records sent on leaving. */
@RunWith(backend.AppTestRunner::class)
class TrainingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.reset()
        // Sets the shadow clock to the real wall time, so times the app computes fall near the
        // present.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        runStartJob()
        // the platform starts okdownload's provider (from the manifest) with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java)
        logIn()
        MMKVUtil.encode("login", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        BackendServer.reset()
        CloudTestSupport.resetSdk()
    }

    /**
     * Only the study records of user 1; tests compare their count before and after a screen
     * closes.
     */
    private fun records() = Db.d.l("studyRecords").filter { it["userId"] == 1L }

    /**
     * Copies a bundled test resource into the app's image directory under a face- prefix and
     * returns that file; the face screen deletes it, which the face test checks.
     */
    private fun photo(name: String) = File(FileAccessor.APPS_IMAGE_DIR, "face-$name").also { f ->
        javaClass.getResourceAsStream("/backend/files/$name")!!.use { input -> f.outputStream().use { input.copyTo(it) } }
    }

    /**
     * planSonId 3 is sent with planId 2 and every other planSonId with planId 1; the task screen
     * reads both extras from this intent.
     */
    private fun taskInfo(planSonId: Int) = Robolectric.buildActivity(TrainTaskInfoActivity::class.java,
        Intent(app, TrainTaskInfoActivity::class.java).putExtra("planId", if (planSonId == 3) 2 else 1).putExtra("planSonId", planSonId)).setup().get()

    /**
     * The adapter is read as nullable because it may not be set yet; waitFor polls until it exists
     * and has rows.
     */
    private fun courses(task: TrainTaskInfoActivity) =
        waitFor { (task.findViewById<RecyclerView>(R.id.rvCourse).adapter as BaseQuickAdapter<*, *>?)?.takeIf { it.data.isNotEmpty() } }

    /** A course row tapped: the face check is asked for; its RESULT_OK opens the course's screen. */
    private fun openCourse(task: TrainTaskInfoActivity, row: Int): Intent {
        val adapter = courses(task)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, task.window.decorView, row)
        // The row tap must first start the face check for a result; the assertion fails if it
        // opened anything else.
        val face = shadowOf(task).nextStartedActivityForResult.intent
        assertEquals(FaceIdentifyActivity::class.java.name, face.component!!.className)
        // Feeding back RESULT_OK makes the task screen start the course, whose intent is then the
        // next one started for a result.
        shadowOf(task).receiveResult(face, Activity.RESULT_OK, null)
        return shadowOf(task).nextStartedActivityForResult.intent
    }

    /**
     * Maps each attached child to its data binding and skips holders of other kinds; only children
     * already laid out are seen, so callers lay the list out first.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        (list.getChildViewHolder(list.getChildAt(it)) as? BaseDataBindingHolder<*>)?.dataBinding as? ItemRecentlyStudyBinding
    }

    @Test
    fun recentStudyShowsEachPlanWithItsState() {
        val main = Robolectric.buildActivity(SafeTrainMainActivity::class.java).setup().get()
        // Page 2 of the main pager holds the study fragment; idling the main looper lets it attach
        // before it is looked up.
        main.binding.vpTrain.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        val study = main.supportFragmentManager.fragments.filterIsInstance<MyStudyFragment>().single()
        val list = study.requireView().findViewById<RecyclerView>(R.id.rvRecentlyStudy)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<ClassInfo, *>
        waitFor { adapter.data.takeIf { it.size == 3 } }
        // A 1000 by 3000 layout is large enough for all three rows to become children, so rows()
        // sees every one.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val labels = rows(list).associate { it.classInfo!!.planSonName to it.tvPercent.text.toString() }
        // Each of the three plans shows a different state label, so the map checks one of each.
        assertEquals(mapOf("公司级培训" to "未学习", "结业考试" to "待考试", "消防器材" to "已结束"), labels)

        // asking for more when there is no more adds nothing
        study.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srlRecentlyStudy).autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { true }
        assertEquals(3, adapter.data.size)

        // The plan with planMode 2 opens the exam start screen with testType 6; a training plan
        // opens its task screen instead.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.planMode == "2" })
        val exam = shadowOf(app).nextStartedActivity
        assertEquals(TestStartActivity::class.java.name, exam.component!!.className)
        assertEquals(6, exam.getIntExtra("testType", 0))
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.planSonName == "公司级培训" })
        assertEquals(TrainTaskInfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun myTrainingsFilterByTypeStateAndMonth() {
        // Loads the type dictionary and waits until it is stored under key_study_categary, so the
        // screen starts with the types already present.
        StudyViewModel(app).getTypeItem()
        waitFor { MMKVUtil.decodeString("key_study_categary")?.takeIf { it.isNotEmpty() } }
        val trainings = Robolectric.buildActivity(MyTrain2Activity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = trainings.findViewById<RecyclerView>(R.id.rvTrainExam).adapter as BaseQuickAdapter<ClassInfo, *>
        fun plans() = adapter.data.map { it.planSonName }
        waitFor { plans().takeIf { it == listOf("公司级培训", "消防器材") } }
        val decor = trainings.window.decorView as ViewGroup

        fun choose(filter: Int, name: String) {
            Thread.sleep(1100) // a tap within a second of the last one is ignored
            trainings.findViewById<View>(filter).performClick()
            // The filter popup is added to the decor view; the last one showing is the one just
            // opened, since earlier popups may remain as children.
            val popup = waitFor { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ListFilterPopupView>().lastOrNull { it.isShow } }
            val options = popup.findViewById<RecyclerView>(R.id.rvFilter).adapter as BaseQuickAdapter<*, *>
            // Calls the popup's item click directly with the index of the option named name, as a
            // row tap would.
            popup.onItemClick(options, popup, options.data.indexOfFirst { (it as DictBean).dictName == name })
        }
        choose(R.id.llStatusFilter, "已结束")
        waitFor { plans().takeIf { it == listOf("消防器材") } }
        // a type with no ended training: the empty list
        choose(R.id.llTypeFilter, "法律法规")
        waitFor { plans().takeIf { it.isEmpty() } }
        // Setting the state back to all keeps the type filter, so only the plan of that type
        // remains.
        choose(R.id.llStatusFilter, "全部")
        waitFor { plans().takeIf { it == listOf("公司级培训") } }

        // The month picker's positive button confirms its preset month, the current one, which
        // then shows in tvTime and leaves the list as it was.
        trainings.findViewById<View>(R.id.llTimeFilter).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { plans().takeIf { it == listOf("公司级培训") } }
        assertEquals(java.time.YearMonth.now().toString(), trainings.findViewById<TextView>(R.id.tvTime).text.toString())

        adapter.getOnItemClickListener()!!.onItemClick(adapter, decor, 0)
        // planSonId arrives as a serializable extra; the first row is plan 1.
        assertEquals(1, shadowOf(trainings).nextStartedActivity.getSerializableExtra("planSonId"))
    }

    @Test
    fun aTrainingTaskListsItsCoursesAndExam() {
        val task = taskInfo(1)
        val adapter = courses(task)
        assertEquals(3, adapter.itemCount)
        assertEquals("0%", task.findViewById<TextView>(R.id.tvTrainProgress).text.toString())
        assertEquals("3节课", task.findViewById<TextView>(R.id.tvTrainCount).text.toString())
        assertEquals("新员工三级安全教育-公司级培训", task.findViewById<TextView>(R.id.tvStudyTitle).text.toString())
        // without a passed face check nothing opens
        adapter.getOnItemClickListener()!!.onItemClick(adapter, task.window.decorView, 0)
        shadowOf(task).receiveResult(shadowOf(task).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null, shadowOf(task).nextStartedActivityForResult)

        // The exam list's single entry opens the exam start screen directly, with no face check in
        // between.
        val tests = task.findViewById<RecyclerView>(R.id.rvTest).adapter as BaseQuickAdapter<*, *>
        assertEquals(1, tests.itemCount)
        tests.getOnItemClickListener()!!.onItemClick(tests, task.window.decorView, 0)
        assertEquals(TestStartActivity::class.java.name, shadowOf(task).nextStartedActivity.component!!.className)
    }

    @Test
    fun faceCheckPassesOnlyTheEnrolledFace() {
        // Enrols avatar.png as the user's face before the check screen starts.
        runBlocking { Repository.uploadFaceFile(photo("avatar.png")) }
        // the camera stands in here (it is not started): it hands the screen its saved photos
        val face = Robolectric.buildActivity(FaceIdentifyActivity::class.java).setup().get()

        // another face: refused, the camera back for another try, the photo gone
        val other = photo("page1.png")
        // The callback is called directly with the photo path, as a capture would.
        face.onImageSavedCallback(other.absolutePath)
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "认证失败" } }
        assertTrue(!other.exists() && !face.isFinishing)

        val mine = photo("avatar.png")
        // The same image as the enrolled one passes: the screen finishes with RESULT_OK, and this
        // photo is deleted too.
        face.onImageSavedCallback(mine.absolutePath)
        waitFor { face.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(face).resultCode)
        assertTrue(!mine.exists())
    }

    @Test
    fun watchingAVideoCourseSendsItsStudyRecordAndResumes() {
        val task = taskInfo(1)
        val intent = openCourse(task, 0)
        assertEquals(VideoNormalFullPlayActivity::class.java.name, intent.component!!.className)

        // a video without its id never gets ready: leaving it sends nothing
        val early = Robolectric.buildActivity(VideoNormalFullPlayActivity::class.java, Intent(intent).putExtra("attachmentAddress", "")).setup().get()
        // An empty attachmentAddress leads to the not-found toast.
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "视频不存在" } }
        early.onBackPressed()
        assertTrue(early.isFinishing)
        assertEquals(0, records().size)

        val video = Robolectric.buildActivity(VideoNormalFullPlayActivity::class.java, intent).setup().get()
        // Waits until trainHour has loaded before moving the clock.
        waitFor { video.trainHour.takeIf { it > 0 } }
        // Eight seconds of shadow time pass while the video plays, so validHour is accepted
        // anywhere from 8 to 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        video.onBackPressed()
        waitFor { video.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(video).resultCode)
        val record = records().single()
        assertTrue(record.toString(), (record["validHour"] as Number).toInt() in 8..10)
        assertEquals(video.accumulativeValidHour, (record["accumulativeValidHour"] as Number).toInt())
        // trainHour comes back as 60 for this course.
        assertEquals(60, (record["trainHour"] as Number).toInt())

        // the task reloads; the course opens again where it was left
        shadowOf(task).receiveResult(intent, Activity.RESULT_OK, null)
        // The reload is awaited through the first course's validClassHour turning positive.
        waitFor { (courses(task).getItem(0) as com.ixvafen.safetrain.bean.TrainCourse).takeIf { it.validClassHour > 0 } }
        val again = openCourse(task, 0)
        val left = (record["accumulativeValidHour"] as Number).toInt()
        // The reopened intent carries the accumulated time as progress, the point the player
        // starts from.
        assertEquals(left, again.getIntExtra("progress", 0))
        val resumed = Robolectric.buildActivity(VideoNormalFullPlayActivity::class.java, again).setup().get()
        waitFor { resumed.trainHour.takeIf { it > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // After 600 ms the resumed count is at least the value left off at.
        assertTrue(resumed.accumulativeValidHour >= left)
    }

    @Test
    fun studyingADocumentCourseCountsItsTime() {
        val task = taskInfo(1)
        val intent = openCourse(task, 1)
        assertEquals(OfficeStudyActivity::class.java.name, intent.component!!.className)
        val office = Robolectric.buildActivity(OfficeStudyActivity::class.java, intent).setup().get()
        val page = office.findViewById<ViewGroup>(R.id.fl_office)
        // The document is shown once fl_office's first child has children; by then the file exists
        // as 2_manual.pdf.
        waitFor { (page.getChildAt(0) as? ViewGroup)?.takeIf { it.childCount > 0 } }
        assertTrue(File(FileAccessor.APPS_FILE_DIR, "2_manual.pdf").length() > 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        office.onBackPressed()
        waitFor { office.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(office).resultCode)
        val record = records().single()
        // Five seconds of shadow time give a validHour of 5 to 7; on a first visit it equals the
        // accumulated total.
        assertTrue(record.toString(), (record["validHour"] as Number).toInt() in 5..7)
        assertEquals(record["validHour"], record["accumulativeValidHour"])
        assertEquals(120, (record["trainHour"] as Number).toInt())

        // an ended plan's document opens but its time is not recorded
        val ended = openCourse(taskInfo(3), 0)
        // The default of true means this assertion passes only if the extra is set to false.
        assertEquals(false, ended.getBooleanExtra("isAddRecord", true))
        val closed = Robolectric.buildActivity(OfficeStudyActivity::class.java, ended).setup().get()
        waitFor { (closed.findViewById<ViewGroup>(R.id.fl_office).getChildAt(0) as? ViewGroup)?.takeIf { it.childCount > 0 } }
        closed.onBackPressed()
        assertTrue(closed.isFinishing)
        // With no record sent, the screen finishes without RESULT_OK and the record count stays at
        // the one from before.
        assertNotEquals(Activity.RESULT_OK, shadowOf(closed).resultCode)
        assertEquals(1, records().size)
    }

    @Test
    fun cloudCourseOfAPlanPlaysThroughItsWeldeMexTokenAndSendsItsStudyRecord() {
        val task = taskInfo(1)
        val intent = openCourse(task, 2)
        assertEquals(VideoWeldeMexFullPlayActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(VideoWeldeMexFullPlayActivity::class.java, intent).setup()
        val cloud = screen.get()
        waitFor { cloud.isPrepared.takeIf { it } }
        // Preparing the player stores a cloud token for resource R1 and user 1 on the backend.
        assertTrue(Db.d.l("cloudTokens").any { it["resNo"] == "R1" && it["userId"] == 1L })
        assertEquals(View.VISIBLE, cloud.findViewById<View>(R.id.llVideoController).visibility)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, cloud.requestedOrientation)

        // ExoPlayer's playback thread works on Robolectric's clock: the clock moves while the video loads and plays
        fun played(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done().takeIf { it } }
        played { cloud.trainHour > 0 }
        // This course's trainHour is 4.
        assertEquals(4, cloud.trainHour)
        played { cloud.accumulativeValidHour >= 2 }
        cloud.onBackPressed()
        waitFor { cloud.isFinishing.takeIf { it } }
        // The screen is taken through the rest of its lifecycle before its result and record are
        // read.
        screen.pause().stop().destroy()
        assertEquals(Activity.RESULT_OK, shadowOf(cloud).resultCode)
        val record = records().single()
        assertEquals(4, (record["trainHour"] as Number).toInt())
        assertEquals(cloud.accumulativeValidHour, (record["accumulativeValidHour"] as Number).toInt())
        shadowOf(task).receiveResult(intent, Activity.RESULT_OK, null)
        // The task's third course reloads with exactly the accumulated time the screen sent.
        waitFor { (courses(task).getItem(2) as com.ixvafen.safetrain.bean.TrainCourse).takeIf { it.validClassHour == cloud.accumulativeValidHour } }

        // an activity the cloud does not know
        val unknown = Intent(intent).putExtra("attachmentAddress", "act-none")
        Robolectric.buildActivity(VideoWeldeMexFullPlayActivity::class.java, unknown).setup()
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "资源不存在" } }
    }
}
