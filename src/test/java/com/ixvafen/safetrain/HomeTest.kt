/*
 * Starts the app with a stored login through startMain(), takes its home tab once news have
 * loaded, and checks the home view model's adapters and views. Backend rows in Db are edited
 * between loads to check refreshing, and open() asserts each started intent's target before
 * building that screen. Detail screens' results and favourites are fed back to the list screens by
 * hand, and the backend's collects rows confirm each favourite.
 */
package com.ixvafen.safetrain

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.ui.home.LawListActivity
import com.ixvafen.safetrain.ui.home.NewsListActivity
import com.ixvafen.safetrain.ui.home.PdfViewerActivity
import com.ixvafen.smartschool.web.WebActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import backend.Db
import backend.s
import backend.l
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The home tab's jobs: banner, news, course lists with the new-course toggle, unread badge, refresh, news/law lists and their details, sign-up. */
@RunWith(backend.AppTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent): T {
        // Checking the target class first turns wrong navigation into a clear mismatch instead of
        // a failed build.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Unlike FavoritesTest's helper, this one filters by user "1" and subject only, not by record
     * type.
     */
    private fun collects(subject: String) = Db.d.l("collects").filter { it.s("subject") == subject && it.s("userId") == "1" }.map { it.s("subjectId") }

    @Test
    fun homeShowsBannerNewsCourseListsAndTheUnreadBadge() {
        val home = startMain().home()
        val vm = home.viewModel
        // Each source loads on its own, so the test waits for banners, courses and the unread
        // count together.
        waitFor(15) { (vm.bannerAdapter.realCount == 2 && vm.courseAdapter.data.isNotEmpty() && vm.unreadCountLiveData.value != null).takeIf { it } }
        // Compared as a set, so banner order does not matter.
        assertEquals(setOf("安全生产月", "消防安全"), (0..1).map { vm.bannerAdapter.getRealData(it).bannerTitle }.toSet())
        assertEquals(listOf("一车间通过安全标准化复审", "公司开展安全生产月活动"), vm.newsAdapter.data.map { it.noticeTitle })
        assertEquals(listOf(1, 2), vm.recommendAdapter.data.map { it.id })
        // With the new-course list selected, course 4 comes first; the other list below orders
        // them 2, 1, 3, 4, 5.
        assertEquals(listOf(4, 2, 1, 3, 5), vm.courseAdapter.data.map { it.id })
        ShadowLooper.idleMainLooper()
        assertEquals("3", home.binding.tvUnreadCount.text.toString())
        assertEquals(View.VISIBLE, home.binding.tvUnreadCount.visibility)

        home.binding.newCourseHide.performClick()
        assertEquals(listOf(2, 1, 3, 4, 5), vm.courseAdapter.data.map { it.id })
        // Choosing the list already shown changes nothing.
        home.binding.newCourseHide.performClick()
        assertEquals(false, vm.isSelectNewCourse.value)
        home.binding.tvNewCourseToggle.performClick()
        assertEquals(4, vm.courseAdapter.data.first().id)

        home.binding.tvTrainApply.performClick()
        val web = open(WebActivity::class.java, shadowOf(app).nextStartedActivity)
        // The sign-up page loads H5_URL plus "/app-apply" in the web screen.
        assertEquals(NetWorkConfig.H5_URL + "/app-apply", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun pullToRefreshReloadsTheHomeTab() {
        val home = startMain().home()
        // Waiting for the first load makes sure the edits below can only show up through the
        // refresh.
        waitFor(15) { home.viewModel.unreadCountLiveData.value }
        // All messages are marked read and notice 2's date is moved back, so the refreshed unread
        // count and news order come from the edited data.
        Db.d.l("messages").forEach { it["status"] = "1" }
        Db.d.l("notices").first { it.s("noticeId") == "2" }["createTime"] = "2020-01-01 00:00:00"
        home.binding.srlHome.autoRefresh()
        waitFor(15) { (home.viewModel.unreadCountLiveData.value == 0).takeIf { it } }
        ShadowLooper.idleMainLooper()
        // With no unread messages the badge is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.binding.tvUnreadCount.visibility)
        assertEquals(listOf(1, 2), home.viewModel.newsAdapter.data.map { it.noticeId })
    }

    @Test
    fun newsListOpensAWebDetailWhoseFavouriteComesBackToTheRow() {
        val home = startMain().home()
        home.binding.tvMoreNews.performClick()
        val news = open(NewsListActivity::class.java, shadowOf(app).nextStartedActivity)
        val adapter = news.binding.rvList.adapter as com.ixvafen.base.base.DataBindingAdapter<NoticeData, *>
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        assertEquals("新闻资讯", news.binding.toolbarListBase.title)

        // Calls the item listener directly instead of clicking a bound row.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, news.binding.rvList, 0)
        val started = shadowOf(news).nextStartedActivityForResult
        // The news list starts details for a result with request code 12.
        assertEquals(12, started.requestCode)
        val web = open(WebActivity::class.java, started.intent)
        // The detail URL is H5_URL plus "/app-detail/" with the column and notice ids, for the
        // first row here.
        assertEquals(NetWorkConfig.H5_URL + "/app-detail/1/2", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("+收藏", web.binding.roundTextView.text.toString())
        web.binding.webContainer.performClick()
        waitFor(15) { web.binding.roundTextView.text.takeIf { it == "已收藏" } }
        // The star also writes the INFO favourite with subject id 2 to the backend.
        assertEquals(listOf("2"), collects("INFO"))
        assertEquals(false, loadingShown(web))
        web.onBackPressed()
        // Back returns result code 1, which the list reads as a changed favourite.
        assertEquals(1, shadowOf(web).resultCode)
        shadowOf(news).receiveResult(started.intent, shadowOf(web).resultCode, null)
        // After the result the row shows collectStatus "1" without being reloaded.
        assertEquals("1", adapter.data[0].collectStatus)

        // A PDF detail without a URL tells the user it could not be loaded.
        val pdf = Robolectric.buildActivity(PdfViewerActivity::class.java, android.content.Intent(app, PdfViewerActivity::class.java)).setup().get()
        waitFor(15) { ShadowToast.getTextOfLatestToast() }
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.llCollect).visibility)
    }

    @Test
    fun lawsAndGovernmentDocumentsOpenTheirDetails() {
        val home = startMain().home()
        home.binding.tvLawFunc.performClick()
        val laws = open(LawListActivity::class.java, shadowOf(app).nextStartedActivity)
        val lawAdapter = laws.binding.rvList.adapter as com.ixvafen.base.base.DataBindingAdapter<NoticeData, *>
        waitFor(15) { lawAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals("法律法规", laws.binding.toolbarListBase.title)
        // Only notice 3 is in the law column.
        assertEquals(listOf(3), lawAdapter.data.map { it.noticeId })
        lawAdapter.getOnItemClickListener()!!.onItemClick(lawAdapter, laws.binding.rvList, 0)
        val lawWeb = shadowOf(laws).nextStartedActivityForResult
        // Checked on the intent alone; law details use column 8 and subject type LAW.
        assertEquals(NetWorkConfig.H5_URL + "/app-detail/8/3", lawWeb.intent.getStringExtra("destUrl"))
        assertEquals("LAW", lawWeb.intent.getStringExtra("subjectType"))

        // A government document without a file opens the H5 detail of its own column.
        Db.d.l("notices").add(mutableMapOf("noticeId" to 6L, "columnId" to 9L, "noticeTitle" to "关于开展安全生产大检查的通知", "publisherName" to "市应急管理局",
            "createTime" to "2024-07-01 00:00:00", "noticeImg" to "", "noticeUrl" to "", "noticeContent" to "<p>检查</p>", "tenantId" to 1L))
        // The notice added above has no file, which gives the documents list two rows.
        home.binding.tvGovernmentFunc.performClick()
        val docs = open(LawListActivity::class.java, shadowOf(app).nextStartedActivity)
        val docAdapter = docs.binding.rvList.adapter as com.ixvafen.base.base.DataBindingAdapter<NoticeData, *>
        waitFor(15) { docAdapter.data.takeIf { it.size == 2 } }
        assertEquals("政府文件", docs.binding.toolbarListBase.title)
        docAdapter.getOnItemClickListener()!!.onItemClick(docAdapter, docs.binding.rvList, 0)
        val docWeb = open(WebActivity::class.java, shadowOf(docs).nextStartedActivityForResult.intent)
        // Notice 6 in column 9 gives "/app-detail/9/6".
        assertEquals(NetWorkConfig.H5_URL + "/app-detail/9/6", shadowOf(docWeb.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("GOV", docWeb.subjectType)
        // Row 1 has a file, so it opens the PDF viewer instead of the web screen.
        docAdapter.getOnItemClickListener()!!.onItemClick(docAdapter, docs.binding.rvList, 1)
        val started = shadowOf(docs).nextStartedActivityForResult
        val pdf = open(PdfViewerActivity::class.java, started.intent)
        // The PDF pager showing means the document has loaded before the collect bar is tapped.
        waitFor(15) { pdf.findViewById<View>(R.id.pdfViewPager) }
        pdf.findViewById<View>(R.id.llCollect).performClick()
        waitFor(15) { pdf.findViewById<android.widget.TextView>(R.id.tvCollect).text.takeIf { it == "已收藏" } }
        assertEquals(listOf("4"), collects("GOV"))
        pdf.onBackPressed()
        shadowOf(docs).receiveResult(started.intent, shadowOf(pdf).resultCode, null)
        // The returned result marks row 1 as collected in place.
        assertEquals("1", docAdapter.data[1].collectStatus)
    }
}
