/*
 * Shows the user's favorited "LAW" entries as a paged list, turning each row from the collect-page
 * query into a NoticeData. Tapping a row records its position and then opens either a PDF viewer
 * or a routed web page. When either screen returns RESULT_OK, the row at that recorded position is
 * removed from the adapter, so clickPosition must be set before each launch.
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
import com.ixvafen.safetrain.databinding.ItemGovernmentDocBinding
import com.ixvafen.safetrain.ui.home.PdfViewerActivity

class FavoritesLawFragment : BaseListFragment<NoticeData, ItemGovernmentDocBinding>() {
    /**
     * Index of the last tapped row, read by both result handlers to pick the row to remove.
     */
    private var clickPosition=0
    /**
     * Lazy, so the adapter getter and both result handlers share one instance.
     */
    private val listAdapter by lazy {
        DataBindingAdapter<NoticeData, ItemGovernmentDocBinding>(R.layout.item_government_doc) { binding, item, _ ->
            binding.notice = item
        }
    }

    /**
     * Result path for the PDF viewer; any non-OK result leaves the list unchanged.
     */
    private val launcher = registerForActivityResult(this@FavoritesLawFragment) {
        if (it.resultCode== Activity.RESULT_OK){
            listAdapter.removeAt(clickPosition)
        }
    }

    override val adapter: DataBindingAdapter<NoticeData, ItemGovernmentDocBinding>
        get() = listAdapter

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<NoticeData> {
        val queryCollectPage = SafeTrainRepository.getCollectPage("LAW",pageNo, pageSize)
        val list = queryCollectPage.rows
        // collectStatus is fixed to "1" for every row because every row comes from the favorites
        // query.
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
        // Handles only the web route, which is launched with requestCode 11; other codes and
        // non-OK results are ignored.
        if (requestCode==11&&resultCode== Activity.RESULT_OK){
            listAdapter.removeAt(clickPosition)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as NoticeData
        clickPosition=position
        // For example, a URL ending in "x.pdf" goes to PdfViewerActivity, while "x.html" or an
        // empty URL takes the web branch.
        if (item.noticeUrl.endsWith(".pdf")){
            val intent = Intent(requireContext(),PdfViewerActivity::class.java)
            intent.putExtra("pdfUrl",item.noticeUrl)
            intent.putExtra("subjectId",item.noticeId)
            intent.putExtra("collectStatus",item.collectStatus)
            intent.putExtra("subjectType","LAW")
            launcher.launch(intent)
        }else{
            // An empty URL falls back to a detail page built from the id, e.g. id 42 gives H5_URL
            // + "/app-detail/8/42".
            val url = if (isNotNullOrEmpty(item.noticeUrl)) item.noticeUrl else NetWorkConfig.H5_URL + "/app-detail/8/" + item.noticeId
            fragmentNavigation(this,"/web/WebActivity",requestCode = 11, navCall = {
                withString("destUrl", url)
                withString("subjectType", "LAW")
                withInt("subjectId",item.noticeId)
                withString("collectStatus",item.collectStatus)
                withString("webTitle", "详情")
            })
        }
    }
}
