/*
 * Runs the plan exam and the mock exam screens end to end under Robolectric against the in-process
 * test backend. Each test builds one activity at a time and hands it the intent the previous one
 * started, or feeds a result back by hand. The steps share the backend's Db rows, which plan()
 * edits in place, the MMKV exam cache under key_exam_cache_1, and the main looper, which the
 * helpers idle before reading views. The companion helpers read shown texts, click a shown text,
 * find a question's answer page and pick an option on it.
 */
package com.ixvafen.safetrain

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Db
import com.ixvafen.base.network.Repository
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.databinding.ActivityTestStartBinding
import com.ixvafen.safetrain.databinding.ActivityTestEndBinding
import com.ixvafen.safetrain.ui.ChannelSetActivity
import com.ixvafen.safetrain.ui.FaceIdentifyActivity
import com.ixvafen.safetrain.ui.TestAnswerFragment
import com.ixvafen.safetrain.ui.TestEndActivity
import com.ixvafen.safetrain.ui.TestStartActivity
import com.ixvafen.safetrain.ui.TestingActivity
import com.ixvafen.safetrain.ui.study.MyTestActivity
import com.ixvafen.smartschool.all
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Plan exams and mock exams: the list, the exam's info, taking it behind the face check, the result and its review. */
@RunWith(backend.AppTestRunner::class)
class ExamTest {
    /**
     * The Robolectric application, used to build intents, grant permissions and read or clear the
     * activities it started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Every test starts from the seed data, so the start job and the login below run against
        // fresh backend state.
        BackendServer.reset()
        runStartJob()
        logIn()
    }

    @After
    fun tearDown() = BackendServer.reset()

    @Test
    fun myExamsListTheirStateAndOpenTheExamInfo() {
        val list = Robolectric.buildActivity(MyTestActivity::class.java).setup().get()
        // The list counts as loaded only once it has rows and stateList holds more than one entry.
        val rows = waitFor { list.findViewById<RecyclerView>(R.id.rvTrainExam)?.takeIf { it.adapter!!.itemCount > 0 && list.stateList.size > 1 } }
        assertEquals(1, rows.adapter!!.itemCount)
        // texts() idles the looper before collecting, so a bound row shows its state and its
        // question count here.
        waitFor { texts(list).takeIf { "待考试" in it && "10题" in it } }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // 6 is the plan exam type that examIntent() also sends; the mock exam test expects 5.
        assertEquals(6, intent.getIntExtra("testType", 0))

        val start = Robolectric.buildActivity(TestStartActivity::class.java, intent).setup().get()
        val b = start.binding()
        // A total count of "10" marks the exam info as loaded, so the fields below are read after
        // the data has come in.
        waitFor { b.tvTotalCount.text.toString().takeIf { it == "10" } }
        // Read in order: total score, pass score, minutes and retry count.
        assertEquals(listOf("100", "60", "30", "3"), listOf(b.tvTotalScore, b.tvPassScore, b.tvTime, b.tvRetryCount).map { it.text.toString() })
        assertEquals("新员工三级安全教育-结业考试", b.tvStudyTitle.text.toString())

        // An exam that asks for the training first stays closed while the training is not done.
        plan()["exam"].let { (it as MutableMap<String, Any?>)["enableTrainCompleteCheck"] = true }
        // The flag is set only after the info has loaded, so this toast shows that the tap checks
        // the backend again.
        b.btTestStart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请先完成培训" } }
        // No intent was started, so the exam did not open.
        assertEquals(null, shadowOf(start).nextStartedActivity)
    }

    @Test
    fun planExamBehindTheFaceCheckResumesFromItsCacheAutoSubmitsAndIsReviewed() {
        // The face is enrolled first, so the face check further on has an uploaded face to compare
        // against.
        collectFace()
        val start = Robolectric.buildActivity(TestStartActivity::class.java, examIntent()).setup().get()
        // Tapping before the info loads would act on an empty exam, so the wait comes first.
        waitFor { start.binding().tvTime.text.toString().takeIf { it == "30" } }
        start.binding().btTestStart.performClick()
        // With the face check in front, the tap starts face identification for a result instead of
        // the exam.
        val face = waitFor { shadowOf(start).nextStartedActivityForResult }
        assertEquals(FaceIdentifyActivity::class.java.name, face.intent.component!!.className)
        assertEquals(Activity.RESULT_OK, passFaceCheck(face.intent))
        // Activities built one by one are not linked, so the face screen's result is handed back
        // to the start screen by hand.
        shadowOf(start).receiveResult(face.intent, Activity.RESULT_OK, null)
        val examIntent = shadowOf(start).nextStartedActivity
        // The limit is passed in seconds: 30 minutes gives 30 × 60 = 1800.
        assertEquals(30 * 60L, examIntent.getLongExtra("timeDeadLine", 0))
        // Clears the application's queue of started intents, so later reads see only what the exam
        // screens start.
        shadowOf(app).clearNextStartedActivities()

        // Question 1 answered right (A), then the app moves on and caches the answers.
        val exam = Robolectric.buildActivity(TestingActivity::class.java, examIntent).setup()
        val testing = exam.get()
        // The pager is 1-based here: index 1 with question 1's page resumed means the first
        // question is shown and can be tapped.
        waitFor { testing.viewModel.currentIndex.value?.takeIf { it == 1 && pageOf(testing, 1) != null } }
        chooseOption(testing, 1, 0)
        // Answering moves on by itself, so index 2 follows without any tap on a next button.
        waitFor { testing.viewModel.currentIndex.value?.takeIf { it == 2 } }
        // The answers are stored as JSON in MMKV as soon as the app moves on, before anything is
        // submitted.
        assertTrue(MMKVUtil.decodeString("key_exam_cache_1")!!.contains("\"answerFilling\":true"))
        // Leaving asks to submit and counts what is unanswered.
        testing.onBackPressed()
        // 10 questions with 1 answered leaves 9 in the prompt.
        assertTrue("还有9题未答，是否交卷退出考试？" in texts(testing))
        // Driving the full teardown makes the next TestingActivity start fresh, with only the MMKV
        // cache carrying the answer over.
        exam.pause().stop().destroy()

        // Reopened as an exam without a time limit, it shows the cached answer too.
        val unlimited = Robolectric.buildActivity(TestingActivity::class.java, Intent(examIntent).putExtra("timeDeadLine", 0L)).setup()
        // Ten rows in the index adapter mean all questions are loaded, cached answers included.
        waitFor { unlimited.get().viewModel.indexAdapter.data.takeIf { it.size == 10 } }
        // Even with timeDeadLine 0 the cached answer of question 1 comes back.
        assertEquals("A", unlimited.get().viewModel.indexAdapter.data[0].getSelfAnswer())
        unlimited.pause().stop().destroy()

        // Reopened when the exam began 29 minutes 55 seconds ago: the cached answer is back and 5 seconds are left.
        val cache = MMKVUtil.decodeString("key_exam_cache_1")!!
        // The regex swaps the cached startTime for now minus (29 × 60 + 55) × 1000 = 1,795,000 ms,
        // so 1800 − 1795 = 5 seconds of the limit are left.
        MMKVUtil.encode("key_exam_cache_1", cache.replace(Regex("\"startTime\":\\d+"), "\"startTime\":" + (System.currentTimeMillis() - (29 * 60 + 55) * 1000L)))
        val again = Robolectric.buildActivity(TestingActivity::class.java, examIntent).setup().get()
        waitFor { again.viewModel.indexAdapter.data.takeIf { it.size == 10 } }
        assertEquals("A", again.viewModel.indexAdapter.data[0].getSelfAnswer())
        // Advancing the clock by 6 seconds passes the 5 left, which sets off the automatic
        // submission.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("时间到，正在交卷", ShadowToast.getTextOfLatestToast())
        val endIntent = waitFor { shadowOf(again).nextStartedActivity }
        // Submitting removes the cache entry, so decodeString returns null.
        assertEquals(null, MMKVUtil.decodeString("key_exam_cache_1"))

        val end = Robolectric.buildActivity(TestEndActivity::class.java, endIntent).setup().get()
        // The end screen's binding is not reached directly, so it is bound again from the content
        // view's first child.
        val e = ActivityTestEndBinding.bind((end.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // One right answer out of ten gives a score of 10 against a pass score of 60, so the exam
        // fails with 1 right, 0 wrong and 9 unanswered.
        assertEquals(listOf("10", "考试未通过", "1", "0", "9"), listOf(e.testScoreText, e.passStateText, e.countRightText, e.countErrorText, e.countUndoText).map { it.text.toString() })
        e.checkQuestionButton.performClick()
        // The review reuses TestingActivity through the intent that the check button started, and
        // shows the answer given.
        val review = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(end).nextStartedActivity).setup().get()
        waitFor { review.viewModel.indexAdapter.data.takeIf { it.size == 10 } }
        assertEquals("A", review.viewModel.indexAdapter.data[0].getSelfAnswer())

        // Once the plan has ended the exam is closed and its cache dropped.
        MMKVUtil.encode("key_exam_cache_1", "{}")
        // The "{}" written just above lets the last check show that a closed exam drops its cache;
        // an end date of yesterday, in LocalDate's ISO form, ends the plan.
        plan()["endDate"] = java.time.LocalDate.now().minusDays(1).toString()
        val closed = Robolectric.buildActivity(TestStartActivity::class.java, examIntent()).setup().get()
        waitFor { closed.binding().tvTime.text.toString().takeIf { it == "30" } }
        closed.binding().btTestStart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "考试已结束" } }
        assertEquals(null, MMKVUtil.decodeString("key_exam_cache_1"))
    }

    @Test
    fun mockExamOfAClassificationIsScoredByTheBackend() {
        // The title extra picks the mock exam use of the channel screen.
        val channel = Robolectric.buildActivity(ChannelSetActivity::class.java,
            Intent(app, ChannelSetActivity::class.java).putExtra("title", "模拟考试")).setup().get()
        val right = waitFor { channel.binding.rightList.takeIf { it.adapter!!.itemCount == 2 } }
        // Idling lets the nested row lists bind, so their view holders exist for the lookups
        // below.
        ShadowLooper.idleMainLooper()
        // The second row on the right holds its own RecyclerView of classifications, with "全部"
        // first.
        val row = right.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("全部", (row.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val startIntent = waitFor { shadowOf(channel).nextStartedActivity }
        // 5 is the mock exam type, unlike the plan exam's 6.
        assertEquals(5, startIntent.getIntExtra("testType", 0))

        val start = Robolectric.buildActivity(TestStartActivity::class.java, startIntent).setup().get()
        waitFor { start.binding().tvStudyTitle.text.toString().takeIf { it == "岗位操作模拟考试" } }
        // 3 questions worth 30 in total give 10 points each; the pass score is 18 and the limit
        // 30.
        assertEquals(listOf("3", "30", "18", "30"), listOf(start.binding().tvTotalCount, start.binding().tvTotalScore, start.binding().tvPassScore, start.binding().tvTime).map { it.text.toString() })
        // A quick second tap opens the exam only once.
        repeat(2) { start.binding().btTestStart.performClick() }
        // The first tap's intent builds the exam; the null that follows shows the second tap
        // started nothing.
        val testing = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals(null, shadowOf(start).nextStartedActivity)
        // pageOf matches the question id in the page's arguments, not its position, so the mock
        // questions are addressed by ids 8 and 9.
        waitFor { pageOf(testing, 8) }
        chooseOption(testing, 8, 1)
        waitFor { testing.viewModel.currentIndex.value?.takeIf { it == 2 } }
        // With two picks the third question stays unanswered; the result below shows that one pick
        // was right and one wrong.
        chooseOption(testing, 9, 1)
        waitFor { testing.viewModel.currentIndex.value?.takeIf { it == 3 } }
        // The end button asks the same question as Back, counting the one unanswered question.
        testing.binding.tvEnd.performClick()
        assertTrue("还有1题未答，是否交卷退出考试？" in texts(testing))
        click(testing, "确定")
        val end = Robolectric.buildActivity(TestEndActivity::class.java, waitFor { shadowOf(testing).nextStartedActivity }).setup().get()
        val e = ActivityTestEndBinding.bind((end.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        // 1 right × 10 points = 10, below 18, with 1 right, 1 wrong and 1 unanswered.
        assertEquals(listOf("10", "考试未通过", "1", "1", "1"), listOf(e.testScoreText, e.passStateText, e.countRightText, e.countErrorText, e.countUndoText).map { it.text.toString() })
        assertEquals("出题标准：  岗位操作", e.testNameText.text.toString())
    }

    /**
     * Returns the live seed map of the plan with planSonId 2, so edits change what the backend
     * answers; first() throws if that plan is missing.
     */
    private fun plan() = (Db.d["plans"] as List<*>).map { it as MutableMap<String, Any?> }.first { (it["planSonId"] as Number).toInt() == 2 }

    /**
     * The same extras the exam list sends for this plan, so the start screen can be opened without
     * the list.
     */
    private fun examIntent() = Intent(app, TestStartActivity::class.java).putExtra("testType", 6).putExtra("planId", 1).putExtra("planSonId", 2)

    private fun TestStartActivity.binding() = ActivityTestStartBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The face the user enrolled, as the face collection screen uploads it. */
    private fun collectFace(): File {
        // Falls back to the cache directory when the app's image directory is null.
        val photo = File(FileAccessor.APPS_IMAGE_DIR ?: app.cacheDir.path, "face.jpg")
        photo.parentFile!!.mkdirs()
        // Copies the test resource into the photo file; use closes both streams even when the copy
        // fails.
        javaClass.getResourceAsStream("/backend/files/avatar.png")!!.use { input -> photo.outputStream().use { input.copyTo(it) } }
        runBlocking { Repository.uploadFaceFile(photo) }
        // Returns the file, so passFaceCheck can hand over its path as the saved photo.
        return photo
    }

    /** The face check as BaseScreensTest drives the camera: a front camera, then the saved photo handed over. */
    private fun passFaceCheck(intent: Intent): Int {
        // Granting these up front lets the face screen go on without asking for permissions.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One front camera is set up, with legacy hardware level, sensor orientation 270 and 240 ×
        // 240 outputs, for the face screen to open.
        val camera = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING,
            android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
            android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 270)
        val size = android.util.Size(240, 240)
        shadowOf(camera).set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, size)
                .addOutputSize(0x23, size).addOutputSize(0x22, size).build())
        // Any exception from registering the camera is ignored, so the check goes on with whatever
        // the camera manager already holds.
        runCatching { shadowOf(app.getSystemService(android.hardware.camera2.CameraManager::class.java)).addCamera("1", camera) }
        val activity = Robolectric.buildActivity(FaceIdentifyActivity::class.java, intent).setup().get()
        // Calls the saved-image callback directly with a freshly collected face, skipping the
        // capture; the image matches the face uploaded before.
        activity.onImageSavedCallback(collectFace().absolutePath)
        waitFor(15) { activity.isFinishing.takeIf { it } }
        // Returns the result code the face screen finished with; the caller expects RESULT_OK.
        return shadowOf(activity).resultCode
    }

    companion object {
        /** Every text shown in the activity's window, its popups included. */
        fun texts(activity: Activity): List<String> {
            // Idling first applies pending posts, such as a dialog being shown, before the views
            // are read.
            ShadowLooper.idleMainLooper()
            // isShown drops views that are hidden or have a hidden parent, so only visible texts
            // count.
            return activity.window.decorView.all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        }

        /** Clicks the shown text [text] (a popup's button, say). */
        fun click(activity: Activity, text: String) {
            ShadowLooper.idleMainLooper()
            val found = ArrayList<View>()
            // findViewsWithText also matches text that only contains the search string, so the
            // next line asks for an exact, shown match; first() throws if there is none.
            activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.first { it.isShown && (it as TextView).text.toString() == text }.performClick()
            // Idling after the click runs whatever the click posted, such as closing a dialog or
            // starting an activity.
            ShadowLooper.idleMainLooper()
        }

        /** The answer page of question [number] (1-based) while the pager holds it. */
        fun pageOf(activity: FragmentActivity, number: Int): TestAnswerFragment? {
            ShadowLooper.idleMainLooper()
            // isResumed excludes the pager's off-screen pages; null until the page exists, so
            // callers poll it with waitFor.
            return activity.supportFragmentManager.fragments.filterIsInstance<TestAnswerFragment>()
                .firstOrNull { it.isResumed && it.view != null && it.requireArguments().getParcelable<com.ixvafen.safetrain.bean.keep.QuestionInfoBean>("bean")!!.id == number }
        }

        /** Picks option [index] of question [number] on its answer page. */
        fun chooseOption(activity: FragmentActivity, number: Int, index: Int) {
            val page = waitFor { pageOf(activity, number) }
            val options = page.binding.recyclerView
            // Without a measure and layout pass the option list creates no view holders and the
            // lookup below returns null; it gets 1080 px of width and up to 1920 px of height.
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            options.layout(0, 0, 1080, options.measuredHeight)
            // index is 0-based within the options.
            options.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
        }
    }
}
