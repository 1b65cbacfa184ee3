/*
 * Tests the wrong-question summary screen after three errors are added directly through
 * SafeTrainRepository. The screen's counts, its groups by class and by type, practice from a group
 * with auto-remove on, and the confirm dialog for clearing are checked against the repository's
 * totals. It uses the click helper of ExamTest and the answer helper of QuizTest, and reaches the
 * screen's views through a binding bound to its content root.
 */
package com.ixvafen.safetrain

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.ExamTest.Companion.click
import com.ixvafen.safetrain.QuizTest.Companion.answer
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.WrongTypeInfo
import com.ixvafen.safetrain.databinding.ActivityWrongsummaryBinding
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.study.WrongSummaryActivity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The wrong-question book: totals, groups by class and by type, practice with auto-remove, clearing it. */
@RunWith(backend.AppTestRunner::class)
class WrongQuestionsTest {

    @Before
    fun setUp() {
        BackendServer.reset()
        runStartJob()
        logIn()
    }

    @After
    fun tearDown() = BackendServer.reset()

    @Test
    fun wrongQuestionsAreCountedGroupedPractisedAutoRemovedAndCleared() {
        // Adds questions 5, 6 and 8 as errors before the screen opens; two of them fall in one
        // class group and one in another.
        runBlocking { listOf("5", "6", "8").forEach { SafeTrainRepository.addError(ErrorQuestionEvent(it, "", false)) } }
        val controller = Robolectric.buildActivity(WrongSummaryActivity::class.java).setup()
        val summary = controller.get()
        // Binds the layout again from the content view's first child, so the test can reach its
        // views as fields.
        val b = ActivityWrongsummaryBinding.bind(summary.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor { b.tvWrongCount.text.toString().takeIf { it == "3" } }
        // The day and month counts equal the total because all three errors were added just now.
        assertEquals(listOf("3", "3"), listOf(b.tvWrongCountDay, b.tvWrongCountMonth).map { it.text.toString() })
        waitFor { groups(summary).takeIf { it == setOf("消防安全" to 2, "有限空间" to 1) } }
        b.tvWrongType.performClick()
        waitFor { groups(summary).takeIf { it == setOf("单选题" to 2, "判断题" to 1) } }
        b.tvWrongClass.performClick()
        waitFor { groups(summary).takeIf { ("消防安全" to 2) in it } }

        // Auto-remove on, then the fire-safety group practised: the right answer leaves the book.
        b.siWrong.findViewTreeChild<SwitchCompat>().performClick()
        b.rvWrongSummary.findViewHolderForAdapterPosition(summary.adapter.data.indexOfFirst { it.name == "消防安全" })!!.itemView.performClick()
        val practice = Robolectric.buildActivity(Testing2Activity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        waitFor { practice.viewModel.indexAdapter.data.takeIf { it.size == 2 } }
        answer(practice, 1, right = true)
        // Removal is checked on the repository total, which falls from 3 to 2.
        waitFor { runBlocking { SafeTrainRepository.countUserQuestionsError() }.wrongQuestionTotal.takeIf { it == 2 } }
        // Pausing and resuming the screen makes it reload, after which the practised group holds
        // one question.
        controller.pause().stop().start().resume()
        waitFor { groups(summary).takeIf { it == setOf("消防安全" to 1, "有限空间" to 1) } }

        // Clearing asks first: cancelled, nothing goes; confirmed, all go.
        b.llClearAll.performClick()
        click(summary, "取消")
        assertEquals(2, runBlocking { SafeTrainRepository.countUserQuestionsError() }.wrongQuestionTotal)
        // Resets the view's last click time so the second tap, made at once, is not ignored.
        b.llClearAll.lastClickTime = 0L
        b.llClearAll.performClick()
        click(summary, "确定")
        waitFor { b.tvWrongCount.text.toString().takeIf { it == "0" } }
        assertEquals(0, summary.adapter.data.size)
        assertEquals(0, runBlocking { SafeTrainRepository.countUserQuestionsError() }.wrongQuestionTotal)
    }

    /**
     * Each group as its name paired with its question count, in a set so order does not matter.
     */
    private fun groups(activity: WrongSummaryActivity) = activity.adapter.data.map { it.name to it.questionsDtos.size }.toSet()

    /**
     * Returns the first direct child of type T; first throws if there is none.
     */
    private inline fun <reified T> android.view.ViewGroup.findViewTreeChild(): T =
        (0 until childCount).map { getChildAt(it) }.first { it is T } as T
}
