/*
 * Tests question favourites against the backend fake: the star on the practice screen, and the
 * favourites list with its detail screen. setUp and tearDown both reset the store, so favourites
 * seeded here do not leak into other tests. Favourites are seeded with
 * SafeTrainRepository.addCollection. The favourites helper reads back page 1 of the store, so
 * assertions check the backend and not only the UI. star reports which drawable resource the star
 * icon was created from, and recycler searches a fragment's view tree for its list.
 */
package com.ixvafen.safetrain

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.ExamTest.Companion.pageOf
import com.ixvafen.safetrain.databinding.ActivityCollectExamDetailBinding
import com.ixvafen.safetrain.databinding.ActivityFavoritesBinding
import com.ixvafen.safetrain.ui.Testing2Activity
import com.ixvafen.safetrain.ui.mine.FavoritesActivity
import com.ixvafen.safetrain.ui.mine.CollectExamDetailActivity
import com.ixvafen.safetrain.ui.mine.FavoritesQuestionFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Question favourites: the star while answering, and the favourites list with each question's answer and analysis. */
@RunWith(backend.AppTestRunner::class)
class QuestionFavouritesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.reset()
        runStartJob()
        logIn()
    }

    @After
    fun tearDown() = BackendServer.reset()

    @Test
    fun starFavouritesAndUnfavouritesTheShownQuestion() {
        // Question 9 is starred before the screen opens, so starring question 8 grows the set from
        // {9} to {8, 9}.
        runBlocking { SafeTrainRepository.addCollection("9") }
        // These are the same extras QuizTest uses to open special practice.
        val intent = Intent(app, Testing2Activity::class.java).putExtra("maintype", "2").putExtra("subtype", "21").putExtra("testType", 4)
        val practice = Robolectric.buildActivity(Testing2Activity::class.java, intent).setup().get()
        // pageOf returns null until the page for question 8 exists, so waitFor holds until the
        // first question is shown.
        waitFor { pageOf(practice, 8) }
        practice.binding.tvCollect.performClick()
        waitFor { star(practice).takeIf { it == R.mipmap.icon_collected } }
        assertEquals(setOf(8, 9), favourites().toSet())

        // Unstarred, then moved on to a starred question before the reply: its star stays as it was.
        practice.binding.tvCollect.performClick()
        // Moves to the second question, question 9, before the unstar reply arrives.
        practice.viewModel.currentIndex.value = 2
        // Waits until the first question's entry records the unstar, which means the reply has
        // been handled while question 9 is shown.
        waitFor { practice.viewModel.indexAdapter.data[0].isCollection.takeIf { !it } }
        ShadowLooper.idleMainLooper()
        // The star reflects question 9, which is still favourited, and not the late reply for
        // question 8.
        assertEquals(R.mipmap.icon_collected, star(practice))
        assertEquals(listOf(9), favourites())
    }

    @Test
    fun favouriteQuestionsShowAnswerAndAnalysisAndLeaveTheListWhenUnfavourited() {
        // Seeds questions 1 and 5, so the list should show exactly two rows.
        runBlocking { listOf("1", "5").forEach { SafeTrainRepository.addCollection(it) } }
        val favourites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        // Binds the activity's content root to reach the pager, then moves to page 1, which holds
        // FavoritesQuestionFragment.
        ActivityFavoritesBinding.bind(favourites.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).vpFavorites.currentItem = 1
        // Waits until both seeded favourites are in the adapter.
        val fragment = waitFor { favourites.supportFragmentManager.fragments.filterIsInstance<FavoritesQuestionFragment>().firstOrNull()?.takeIf { it.adapter.data.size == 2 } }
        // Looks up the row by id, because the list order is not asserted.
        val position = fragment.adapter.data.indexOfFirst { it.id == 1 }
        val list = recycler(fragment.requireView())
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Read as started-for-result, so receiveResult below can be matched to this request.
        val opened = shadowOf(favourites).nextStartedActivityForResult

        // Unfavoured and favoured again: going back leaves the row.
        val controller = Robolectric.buildActivity(CollectExamDetailActivity::class.java, opened.intent).setup()
        val detail = controller.get()
        val d = ActivityCollectExamDetailBinding.bind(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("正确答案：A", d.tvAnswer.text.toString())
        assertEquals("见《安全生产法》第三条。", d.tvAnalysis.text.toString())
        assertEquals("已收藏", d.tvCollect.text.toString())
        d.llCollect.performClick()
        waitFor { d.tvCollect.text.toString().takeIf { it == "+收藏" } }
        // Clears the click-debounce timestamp so the second tap is not dropped as a double tap.
        d.llCollect.lastClickTime = 0L
        d.llCollect.performClick()
        waitFor { d.tvCollect.text.toString().takeIf { it == "已收藏" } }
        detail.onBackPressed()
        // The question ends favourited again, so nothing changed and the result is
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).resultCode)

        // Unfavoured and left: the row goes.
        val again = Robolectric.buildActivity(CollectExamDetailActivity::class.java, opened.intent).setup().get()
        val a = ActivityCollectExamDetailBinding.bind(again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        a.llCollect.performClick()
        waitFor { a.tvCollect.text.toString().takeIf { it == "+收藏" } }
        assertEquals(listOf(5), favourites())
        again.onBackPressed()
        // This time the question really left the favourites, so the detail reports RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        // Robolectric does not pass results back on its own, so the result is delivered by hand.
        // The list then drops question 1 and keeps 5.
        shadowOf(favourites).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertEquals(listOf(5), fragment.adapter.data.map { it.id })
    }

    /**
     * Returns the ids on the first page of favourites as the backend holds them.
     */
    private fun favourites() = runBlocking { SafeTrainRepository.getExamCollectPage(1) }.rows.map { it.id }

    /**
     * compoundDrawables[0] is the left drawable, where the star icon sits.
     */
    private fun star(activity: Testing2Activity) = shadowOf(activity.binding.tvCollect.compoundDrawables[0]).createdFromResId

    /**
     * Searches depth-first for the first RecyclerView. runCatching turns a branch without one into
     * null so that the search moves on, and firstNotNullOf throws if no branch has one.
     */
    private fun recycler(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i -> (view.getChildAt(i) as? ViewGroup)?.let { runCatching { recycler(it) }.getOrNull() } }
}
