/*
 * Drives the practice screens through Testing2Activity, then checks the result screens and what
 * reaches the backend's records. ExamTest's pageOf, chooseOption, click and texts locate question
 * pages, pick options and press dialog buttons. answer in the companion object chooses options by
 * each option's isCorrectAnswer flag. Robolectric starts no activity by itself, so each result or
 * review screen is built by hand from the intent the previous screen started. setUp resets the
 * store, logs in and moves Android's clock to host time, and tearDown resets again.
 */
package com.ixvafen.safetrain

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.l
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ExamTest.Companion.chooseOption
import com.ixvafen.safetrain.ExamTest.Companion.click
import com.ixvafen.safetrain.ExamTest.Companion.pageOf
import com.ixvafen.safetrain.ExamTest.Companion.texts
import com.ixvafen.safetrain.databinding.ActivityChallengeResultBinding
import com.ixvafen.safetrain.databinding.ActivityDailyResultBinding
import com.ixvafen.safetrain.databinding.ActivityZhuanxiangResultBinding
import com.ixvafen.safetrain.ui.HistoryTestActivity
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.TestingActivity
import com.ixvafen.safetrain.ui.study.ChallengeResultActivity
import com.ixvafen.safetrain.ui.study.DailyResultActivity
import com.ixvafen.safetrain.ui.study.ZhuanXiangPracticeResultActivity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Special practice, the daily quiz and the challenge quiz, with the wrong answers they record. */
@RunWith(backend.AppTestRunner::class)
class QuizTest {
    /**
     * The Robolectric application, used as the context for the quiz intents.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.reset()
        runStartJob()
        logIn()
        // Android's DateUtils.isToday reads the host clock, which starts near 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After
    fun tearDown() = BackendServer.reset()

    @Test
    fun specialPracticeShowsEachAnswerRecordsWrongOnesAndEndsOnlyBySubmitting() {
        // Special practice, with the extras the study screen passes.
        val intent = Intent(app, Testing2Activity::class.java).putExtra("maintype", "2").putExtra("subtype", "21").putExtra("testType", 4)
        val practice = Robolectric.buildActivity(Testing2Activity::class.java, intent).setup().get()
        waitFor { pageOf(practice, 8) }
        // Picks option index 1, which the review later shows as answer "B", on question 8.
        chooseOption(practice, 8, 1)
        // currentIndex counts from 1, so the value 2 means the screen has moved on to the second
        // question after the first answer.
        waitFor { practice.viewModel.currentIndex.value?.takeIf { it == 2 } }
        chooseOption(practice, 9, 1)
        // Of the two picks, one counts as right and one as wrong.
        assertEquals(listOf("1", "1"), listOf(practice.binding.tvRightCount, practice.binding.tvErrorCount).map { it.text.toString() })
        // Once question 9 is answered, its page shows the answer.
        assertTrue(pageOf(practice, 9)!!.binding.isAnswerHidden == false)
        // The wrong answer is in the wrong-question book before anything is submitted.
        waitFor { runBlocking { SafeTrainRepository.countUserQuestionsError() }.wrongQuestionTotal.takeIf { it == 1 } }

        // Leaving with an unanswered question opens a confirmation dialog instead of closing the
        // screen.
        practice.onBackPressed()
        assertTrue("还有1题未答，是否提交退出？" in texts(practice))
        click(practice, "确定")
        val resultIntent = waitFor { shadowOf(practice).nextStartedActivity }
        val result = Robolectric.buildActivity(ZhuanXiangPracticeResultActivity::class.java, resultIntent).setup().get()
        val r = ActivityZhuanxiangResultBinding.bind(result.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Three questions give 1 right, 1 wrong and 1 not done.
        assertEquals(listOf("1", "1", "1"), listOf(r.tvCountRight, r.tvCountError, r.tvCountUndo).map { it.text.toString() })
        assertTrue(r.timeCount.text.isNotEmpty())
        r.btnCheckQuestion.performClick()
        // The review is a TestingActivity built from the intent that the check button started.
        val review = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        waitFor { review.viewModel.indexAdapter.data.takeIf { it.size == 3 } }
        // Entry 1 is question 9, whose pick at index 1 reads back as "B".
        assertEquals("B", review.viewModel.indexAdapter.data[1].getSelfAnswer())
    }

    @Test
    fun dailyQuizIsAnsweredOnceADayThenOnlyReviewed() {
        // On a first run the stored daily date is not today, so dailyIntent opens the quiz as a
        // test.
        val daily = Robolectric.buildActivity(Testing2Activity::class.java, dailyIntent()).setup().get()
        val questions = waitFor { daily.viewModel.indexAdapter.data.takeIf { it.size == 5 } }
        // In test mode the end button is shown.
        assertEquals(View.VISIBLE, daily.binding.tvEnd.visibility)
        // Only the first of the five questions is answered, which leaves four for the prompt
        // below.
        answer(daily, 1, right = true)
        daily.binding.tvEnd.performClick()
        assertTrue("还有4题未答，是否提交退出？" in texts(daily))
        click(daily, "确定")
        val result = Robolectric.buildActivity(DailyResultActivity::class.java, waitFor { shadowOf(daily).nextStartedActivity }).setup().get()
        val r = ActivityDailyResultBinding.bind(result.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Five questions with one answered right give 1 right, 0 wrong and 4 not done.
        assertEquals(listOf("1", "0", "4"), listOf(r.tvCountRight, r.tvCountError, r.tvCountUndo).map { it.text.toString() })

        // The same day the quiz opens again only as a review of today's answers, with no end button.
        val again = dailyIntent()
        // Submitting stored today's date under the flag, so the same day's intent carries isTest
        // false.
        assertEquals(false, again.getBooleanExtra("isTest", true))
        val review = Robolectric.buildActivity(Testing2Activity::class.java, again).setup().get()
        waitFor { review.viewModel.indexAdapter.data.takeIf { it.size == 5 } }
        assertEquals(View.GONE, review.binding.tvEnd.visibility)
        // The review restores today's pick for the first question, which was the correct one.
        assertEquals(questions[0].getCorrectAnswer(), review.viewModel.indexAdapter.data[0].getSelfAnswer())
    }

    @Test
    fun challengeCountsTheStreakUntilTheFirstMistakeAndIsReviewed() {
        // A challenge quiz opened with the study screen's extras for that mode.
        val intent = Intent(app, Testing2Activity::class.java).putExtra("maintype", "1").putExtra("subtype", "11").putExtra("testType", 1)
        val challenge = Robolectric.buildActivity(Testing2Activity::class.java, intent).setup().get()
        waitFor { challenge.viewModel.indexAdapter.data.takeIf { it.size == 4 } }
        answer(challenge, 1, right = true)
        waitFor { challenge.viewModel.currentIndex.value?.takeIf { it == 2 } }
        // A wrong answer ends the challenge at once, with no submit, and the result intent
        // follows.
        answer(challenge, 2, right = false)
        val resultIntent = waitFor { shadowOf(challenge).nextStartedActivity }
        // One right answer before the mistake gives a streak of 1.
        assertEquals(1, resultIntent.getIntExtra("examRightTotal", 0))

        val resultScreen = Robolectric.buildActivity(ChallengeResultActivity::class.java, resultIntent).setup()
        val result = resultScreen.get()
        val r = ActivityChallengeResultBinding.bind(result.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("本次连续答对1题", r.tvChallengeResult.text.toString())
        // Waits until the result screen has stored its record with answerType "1" in the backend.
        waitFor { (backend.Db.d["answerRecords"] as List<*>).map { it as Map<*, *> }.find { it["answerType"] == "1" } }
        r.btnCheckQuestion.performClick()
        val review = Robolectric.buildActivity(Testing2Activity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        // The review holds only the two questions that were reached, not all four.
        waitFor { review.viewModel.indexAdapter.data.takeIf { it.size == 2 } }
        assertTrue(review.viewModel.indexAdapter.data[1].getSelfAnswer() != review.viewModel.indexAdapter.data[1].getCorrectAnswer())

        // Turning the result screen round sends the result no second time.
        resultScreen.recreate()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(1, (backend.Db.d["answerRecords"] as List<*>).map { it as Map<*, *> }.count { it["answerType"] == "1" })
    }

    @Test
    fun pastScoresAreListedUnderTheirDay() {
        // A time five days back, so these records fall under an older day than today's submission.
        val old = java.time.LocalDateTime.now().minusDays(5)
        // Eleven seeded mock-exam records, each with 6 right out of 10.
        for (id in 1..11) backend.Db.d.l("answerRecords").add(mutableMapOf("id" to id, "userId" to 1, "answerType" to "3", "oneLevelName" to "安全基础",
            "examRightTotal" to 6, "examErrorTotal" to 4, "totalNumber" to 10, "answerStartDate" to old.format(backend.TIME), "createTime" to old.format(backend.TIME)))
        runBlocking {
            val questions = SafeTrainRepository.getZhuanXiangQuestion("2", "21")
            // Picks one option on the first question only, and the submission is then listed as
            // 1/3.
            questions[0].questionsDataDtos[1].answerFilling = true
            SafeTrainRepository.submitZhuanXiangAnswer(questions)
        }
        val history = Robolectric.buildActivity(HistoryTestActivity::class.java).setup().get()
        // The first page has 12 rows: two day headers and ten records, which are the new
        // submission and nine of the eleven old ones.
        val rows = waitFor { history.viewModel.listAdapter.data.takeIf { it.size == 12 } }
        // Today's header reads as just now, a record row has an empty name, and older days read as
        // month-day without padding.
        assertEquals(listOf("刚刚", "", "${old.monthValue}-${old.dayOfMonth}"), rows.take(3).map { it.categaryName })
        // rows[1] is today's special practice and rows[3] the first old mock exam.
        assertEquals(listOf("1/3题", "6/10题"), listOf(rows[1], rows[3]).map { it.showSummary })
        // The list is the RecyclerView among the refresh layout's direct children.
        val list = history.binding.srlHistoryTest.let { srl -> (0 until srl.childCount).map { srl.getChildAt(it) }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first() }
        val names = listOf(1, 3).map { i -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_examName).text.toString() }
        // Reads the names from the bound item views, so the displayed text is checked and not only
        // the model.
        assertEquals(listOf("专项练习 (岗位操作-有限空间)", "模拟考试 (安全基础)"), names)
        // The next page continues the day; a short page is the last, and the list asks for no more.
        history.binding.srlHistoryTest.autoLoadMore()
        // The second page adds the remaining two old records and no new header, because they
        // continue the same day. 12 distinct records plus 2 headers make 14 rows.
        val all = waitFor { history.viewModel.listAdapter.data.takeIf { it.size > 12 } }
        assertEquals(12, all.filter { it.categaryName.isEmpty() }.map { it.id }.distinct().size)
        assertEquals(14, all.size)
        // The second page is shorter than the first, so hasMore turns false and no further load is
        // requested.
        assertEquals(false, history.viewModel.hasMore.value)
    }

    /** The daily quiz as the study screen opens it: a test unless today's answers are in. */
    private fun dailyIntent() = Intent(app, Testing2Activity::class.java).putExtra("testType", 0)
        .putExtra("isTest", !android.text.format.DateUtils.isToday(MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")!!))

    companion object {
        /** Answers question [position] (1-based, in the shown order) rightly or wrongly through its answer page. */
        fun answer(activity: FragmentActivity, position: Int, right: Boolean) {
            // position counts from 1, so the entry is read at position - 1.
            val q = (activity as Testing2Activity).viewModel.indexAdapter.data[position - 1]
            // A right answer picks every correct option, which covers multi-answer questions. A
            // wrong answer picks only the first incorrect option.
            val picks = q.questionsDataDtos.indices.filter { q.questionsDataDtos[it].isCorrectAnswer == right }.let { if (right) it else it.take(1) }
            picks.forEach { chooseOption(activity, q.id, it) }
            // Questions with topicType "1" also need the page's confirm button after the picks.
            if (q.topicType == "1") pageOf(activity, q.id)!!.binding.btnConfirm.performClick()
        }
    }
}
