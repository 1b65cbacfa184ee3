/*
 * Same favorites list as the law tab, but for "INFO" entries bound to the news item layout. Rows
 * come from the collect-page query with collectStatus "1". A tap stores the row's index and opens
 * a PDF viewer or a routed web page. A RESULT_OK from either screen removes that stored index from
 * the adapter.
 */
package com.ixvafen.safetrain.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.fragmentNavigation
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.databinding.ItemNewsBinding
import com.ixvafen.safetrain.ui.home.PdfViewerActivity

class FavoritesNewsFragment : BaseListFragment<NoticeData, ItemNewsBinding>() {
    /**
     * Set on each tap and consumed when a detail screen returns, so it always refers to the most
     * recent tap.
     */
    private var clickPosition = 0
    private val listAdapter by lazy {
        DataBindingAdapter<NoticeData, ItemNewsBinding>(R.layout.item_news) { binding, item, _ ->
            binding.notice = item
        }
    }

    /**
     * RESULT_OK from the PDF viewer drops the tapped row locally, without reloading the page.
     */
    private val launcher = registerForActivityResult(this) {
        if (it.resultCode == Activity.RESULT_OK) {
            listAdapter.removeAt(clickPosition)
        }
    }

    override val adapter: DataBindingAdapter<NoticeData, ItemNewsBinding>
        get() = listAdapter

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<NoticeData> {
        val queryCollectPage = SafeTrainRepository.getCollectPage("INFO",pageNo, pageSize)
        val list = queryCollectPage.rows
        return list.mapTo(arrayListOf()) {
                NoticeData(
                    noticeImg = it.courseCoverImage,
                    noticeTitle = it.courseName,
                    createTime = it.createTime,
                    noticeType = it.publisherName,
                    noticeId = it.subjectId.toInt(),
                    noticeUrl = it.attachmentAddress,
                    collectStatus = "1",
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10 pairs with the web route in onItemClick.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            listAdapter.removeAt(clickPosition)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as NoticeData
        clickPosition = position
        // Only a ".pdf" suffix picks the viewer; every other URL, including an empty one, is shown
        // as a web page.
        if (item.noticeUrl.endsWith(".pdf")) {
            val intent = Intent(requireContext(), PdfViewerActivity::class.java)
            intent.putExtra("pdfUrl", item.noticeUrl)
            intent.putExtra("subjectId", item.noticeId)
            intent.putExtra("collectStatus", item.collectStatus)
            intent.putExtra("subjectType", "INFO")
            launcher.launch(intent)
        } else {
            // The fallback path uses "/app-detail/1/", so id 7 gives H5_URL + "/app-detail/1/7".
            val url = if (isNotNullOrEmpty(item.noticeUrl)) item.noticeUrl else NetWorkConfig.H5_URL + "/app-detail/1/" + item.noticeId
            // The extras pass the id, status and type "INFO" so the web screen can act on this
            // favorite.
            fragmentNavigation(this, "/web/WebActivity", requestCode = 10, navCall = {
                withString("destUrl", url)
                withString("subjectType", "INFO")
                withInt("subjectId", item.noticeId)
                withString("collectStatus", item.collectStatus)
                withString("webTitle", "详情")
            })
        }
    }
}
