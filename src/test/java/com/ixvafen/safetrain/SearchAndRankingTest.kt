/*
 * Drives the course search and rankings screens with Robolectric, starting both from taps on the
 * home tab and catching each started intent through shadowOf(app). The search test checks that a
 * blank key is ignored and that each non-blank key is appended to the string stored under
 * key_train_search_history. It also checks that load-more fetches a second page, and that a new
 * search screen reads that history back and clears it. The rankings test waits for the first pager
 * page and the header, then switches to the second page and checks its rows and that nothing more
 * loads.
 */
package com.ixvafen.safetrain

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.HistoryAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import backend.l
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.PaiHangActivity
import com.ixvafen.safetrain.ui.PaiHangFragment
import com.ixvafen.safetrain.ui.TrainSearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Course search with its stored history, and the rankings, both opened from the home tab. */
@RunWith(backend.AppTestRunner::class)
class SearchAndRankingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the key and fires the IME search action on the field, which is how a search runs here;
     * no button is tapped.
     */
    private fun search(activity: TrainSearchActivity, key: String) {
        activity.binding.etSearch.setText(key)
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun courseSearchKeepsItsHistoryUntilCleared() {
        startMain().home().binding.tvSearchHome.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(TrainSearchActivity::class.java, intent).setup().get()
        // Two spaces count as blank: the inner layout stays visible and nothing is written, so
        // decodeString still returns null.
        search(activity, "  ")
        assertEquals(View.VISIBLE, activity.binding.innerLayout.visibility)
        assertEquals(null, MMKVUtil.decodeString("key_train_search_history"))

        search(activity, "安全")
        waitFor(15) { activity.viewModel.listAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("安全生产法解读", "有限空间作业安全规程", "消防安全系列课"), activity.viewModel.listAdapter.data.map { it.courseName })
        // History is stored as keys each followed by a comma, so one search leaves the key plus a
        // trailing comma.
        assertEquals("安全,", MMKVUtil.decodeString("key_train_search_history"))
        assertEquals(false, loadingShown(activity))

        // A search of more than a page loads the next page on load-more.
        repeat(10) { i -> backend.Db.d.l("courses").add(backend.Db.course(5)!!.toMutableMap().apply { put("id", 100L + i); put("courseName", "职业卫生第${i + 1}课") }) }
        search(activity, "职业")
        waitFor(15) { activity.viewModel.listAdapter.data.takeIf { it.size == 10 } }
        activity.binding.srlTrainSearch.autoLoadMore()
        waitFor(15) { activity.viewModel.listAdapter.data.takeIf { it.size == 11 } }
        // Eleven distinct ids show that the second page appended a new row instead of repeating
        // one from the first.
        assertEquals(11, activity.viewModel.listAdapter.data.map { it.id }.toSet().size)

        // A fresh screen built from the same intent reads the stored history, listed in the order
        // the keys were searched.
        val again = Robolectric.buildActivity(TrainSearchActivity::class.java, intent).setup().get()
        val history = again.binding.flowHistory.adapter as HistoryAdapter<String>
        assertEquals(listOf("安全", "职业"), history.items)
        again.findViewById<View>(R.id.tv_clear).performClick()
        assertEquals(0, history.count)
        assertEquals("", MMKVUtil.decodeString("key_train_search_history"))
    }

    @Test
    fun rankingsListTheTenantAndMyPlace() {
        val home = startMain().home()
        waitFor(15) { MMKVUtil.decodeString("key_login_date") }
        home.binding.tvRank.performClick()
        val activity = Robolectric.buildActivity(PaiHangActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<PaiHangFragment>()
        fun rows(page: Int) = pages[page].requireView().findViewById<RecyclerView>(R.id.rv_paihang).adapter as BaseQuickAdapter<*, *>
        // The lambda yields null until the first page has two rows and the header text is filled,
        // so waitFor keeps polling until both hold.
        waitFor(15) { (rows(0).data.size == 2 && activity.binding.tvRank1.text.isNotEmpty()).takeIf { it } }
        assertEquals("张三", activity.binding.tvRank1.text.toString())
        assertEquals("0", activity.binding.tvRank2.text.toString())
        assertEquals(View.VISIBLE, activity.binding.ivBadge.visibility)
        assertEquals(listOf("李四", "张三"), rows(0).data.map { (it as com.ixvafen.safetrain.bean.XueShiSummaryBean).nickName })

        // Moving the pager to page 1 loads the second list; its two rows and tvRank2 turning to 1
        // are awaited together.
        activity.binding.vpPaihang.currentItem = 1
        waitFor(15) { (rows(1).data.size == 2 && activity.binding.tvRank2.text == "1").takeIf { it } }
        // Rows arrive in descending integral order, 20 before 1.
        assertEquals(listOf(20, 1), rows(1).data.map { (it as com.ixvafen.safetrain.bean.IntegralSummaryBean).integralNum })
        assertEquals(false, loadingShown(activity))
        // The top 50 come in one page: there is no more to load.
        assertTrue(!pages[1].requireView().findViewById<SmartRefreshLayout>(R.id.srl_paihang).autoLoadMore())
    }
}
