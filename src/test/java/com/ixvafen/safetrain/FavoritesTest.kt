/*
 * Seeds one favourite per tab through the repository calls that detail screens make, then checks
 * what the favourites screen lists. For news, government documents and courses it opens the row's
 * detail screen, takes the favourite back there and checks that the backend's collects rows and
 * the tab's list both drop it. Results from the detail screens are fed back by hand with
 * receiveResult; the course tab learns of the change without a result.
 */
package com.ixvafen.safetrain

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.l
import backend.s
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.home.PdfViewerActivity
import com.ixvafen.safetrain.ui.mine.BaseListFragment
import com.ixvafen.safetrain.ui.mine.FavoritesActivity
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.ui.study.IntroduceFragment
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.ixvafen.smartschool.web.WebActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** My favourites: the five tabs, and a favourite taken back in its detail screen leaving its tab. */
@RunWith(backend.AppTestRunner::class)
class FavoritesTest {

    @Before
    fun setUp() {
        backend.BackendServer.reset()
        runStartJob()
        // Logged in as lisi, with the MMKV login flag set as a stored login would leave it.
        logIn("lisi")
        MMKVUtil.encode("login", true)
    }

    /**
     * Subject ids of the backend's COLLECT rows for one subject, used to check that a favourite
     * really was removed.
     */
    private fun collected(subject: String) = backend.Db.d.l("collects").filter { it.s("type") == "COLLECT" && it.s("subject") == subject }.map { it.s("subjectId") }

    @Test
    fun theFiveTabsListTheFavouritesAndDropWhatIsTakenBack() {
        // What the detail screens' stars send.
        runBlocking {
            // Five calls for five tabs; the assertions below expect exactly one row in each tab.
            SafeTrainRepository.doCollect(true, "1")
            SafeTrainRepository.addCollection("1")
            SafeTrainRepository.doCollect(true, "1", "INFO")
            SafeTrainRepository.doCollect(true, "3", "LAW")
            SafeTrainRepository.doCollect(true, "4", "GOV")
        }
        val controller = Robolectric.buildActivity(FavoritesActivity::class.java).setup()
        val favourites = controller.get()
        val pager = favourites.findViewById<ViewPager>(R.id.vpFavorites)
        // getItem(i) only supplies the class to match, because the fragment that is shown is the
        // one already in the fragment manager; the wait means tab() needs the tab to have at least
        // one row.
        fun tab(i: Int): BaseListFragment<*, *> {
            pager.currentItem = i
            ShadowLooper.idleMainLooper()
            val fragment = favourites.supportFragmentManager.fragments.filterIsInstance<BaseListFragment<*, *>>()
                .first { it.javaClass == (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i).javaClass }
            waitFor(15) { fragment.adapter.data.takeIf { it.isNotEmpty() } }
            return fragment
        }
        fun click(fragment: BaseListFragment<*, *>) {
            val list = fragment.binding.rvBaseList
            // Waits until row 0 is bound before clicking it.
            waitFor(15) { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        }
        val titles = (0..4).map { i -> tab(i).adapter.data.map { (it as Any).toString() } }
        // single() fails unless a tab has exactly one row, and that row must contain its title.
        listOf("安全生产法解读", "我国安全生产工作的方针是？", "公司开展安全生产月活动", "中华人民共和国安全生产法（摘要）", "关于加强有限空间作业安全管理的通知")
            .forEachIndexed { i, title -> assertEquals(titles[i].toString(), true, titles[i].single().contains(title)) }

        // News: back from the page with the star still on keeps the row; taken back, the row goes.
        val news = tab(2)
        click(news)
        var started = shadowOf(favourites).nextStartedActivityForResult
        var web = Robolectric.buildActivity(WebActivity::class.java, started.intent).setup().get()
        // Leaving with the star still on must keep the row, so its result is fed back and the list
        // is checked.
        web.binding.rightImage.performClick()
        shadowOf(favourites).receiveResult(started.intent, shadowOf(web).resultCode, null)
        assertEquals(1, news.adapter.data.size)
        click(news)
        started = shadowOf(favourites).nextStartedActivityForResult
        web = Robolectric.buildActivity(WebActivity::class.java, started.intent).setup().get()
        // Tapping the container toggles the favourite; the wait for collectStatus "0" ensures the
        // backend call has finished before the check.
        web.binding.webContainer.performClick()
        waitFor(15) { (web.collectStatus == "0").takeIf { it } }
        assertEquals(emptyList<String>(), collected("INFO"))
        web.binding.rightImage.performClick()
        // RESULT_OK after taking the favourite back is what makes the news tab drop its row.
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        shadowOf(favourites).receiveResult(started.intent, shadowOf(web).resultCode, null)
        assertEquals(0, news.adapter.data.size)

        // Government documents open in the PDF viewer.
        val documents = tab(4)
        click(documents)
        started = shadowOf(favourites).nextStartedActivityForResult
        assertEquals(PdfViewerActivity::class.java.name, started.intent.component!!.className)
        val pdf = Robolectric.buildActivity(PdfViewerActivity::class.java, started.intent).setup().get()
        // The collect bar turns the favourite off; "+收藏" means it is no longer collected.
        pdf.findViewById<View>(R.id.llCollect).performClick()
        waitFor(15) { pdf.findViewById<android.widget.TextView>(R.id.tvCollect).text.takeIf { it == "+收藏" } }
        assertEquals(emptyList<String>(), collected("GOV"))
        pdf.findViewById<View>(R.id.web_back).performClick()
        // Leaving by the back button returns a result, which empties the documents tab.
        shadowOf(favourites).receiveResult(started.intent, shadowOf(pdf).resultCode, null)
        assertEquals(0, documents.adapter.data.size)

        // Courses: the course screen's star tells the tab through the event bus.
        val courses = tab(0)
        click(courses)
        // The course detail is opened with a plain start, not for a result, so no result reaches
        // the tab.
        val detail = Robolectric.buildActivity(CourseDetail2Activity::class.java, shadowOf(favourites).nextStartedActivity).setup().get()
        val introduce = waitFor(15) {
            // IntroduceFragment may sit in a child fragment manager, so both levels are searched,
            // and the tap waits until the course detail is loaded.
            detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<IntroduceFragment>().firstOrNull()?.takeIf { it.view != null && it.viewModel.courseDetailLiveData.value != null }
        }!!
        introduce.binding.tvCollect.performClick()
        // The tab empties without any result, through the event the course screen sends.
        waitFor(15) { courses.adapter.data.isEmpty().takeIf { it } }
        assertEquals(emptyList<String>(), collected("COURSE"))
    }
}
