/*
 * Shows favourited government documents, fetched with type "GOV" and rebuilt as NoticeData so the
 * government-doc item layout can bind them. Tapping a row stores its position and opens one of two
 * screens. URLs ending in ".pdf" go to a PDF viewer through an activity-result launcher. All other
 * rows go to a web page through route navigation with request code 12. On either path, a RESULT_OK
 * reply removes the stored row: the launcher callback handles the PDF viewer and onActivityResult
 * handles the web page.
 */
package com.ixvafen.safetrain.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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

/**
 * 功能：我的收藏 - 政府文件
 */
class FavoritesGovernmentDocFragment :
    BaseListFragment<NoticeData, ItemGovernmentDocBinding>() {

    private var clickPosition = 0

    private val listAdapter: DataBindingAdapter<NoticeData, ItemGovernmentDocBinding> by lazy {
        DataBindingAdapter(R.layout.item_government_doc) { binding, data, _ ->
            binding.notice = data
        }
    }

    /**
     * Only RESULT_OK from the PDF viewer removes the tapped row; any other result code leaves the
     * list as it is.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            listAdapter.removeAt(clickPosition)
        }
    }

    override val adapter get() = listAdapter
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<NoticeData> {
        val rows = SafeTrainRepository.getCollectPage("GOV", pageNo, pageSize).rows
        // Fields are renamed here: courseName becomes the title and attachmentAddress the URL.
        // Each row is marked collectStatus "1" because it comes from the collection list.
        return ArrayList(rows.map {
            NoticeData(
                publisherName = it.publisherName, createTime = it.createTime,
                noticeId = it.subjectId.toInt(), noticeTitle = it.courseName, noticeUrl = it.attachmentAddress,
                noticeImg = it.courseCoverImage, collectStatus = "1"
            )
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 12 matches the one passed to fragmentNavigation, so only the web-detail
        // path reaches this removal.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            listAdapter.removeAt(clickPosition)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as NoticeData
        clickPosition = position

        // The check is case-sensitive: "doc.pdf" opens the PDF viewer, while "doc.PDF" falls
        // through to the web page.
        if (data.noticeUrl.endsWith(".pdf")) {
            val intent = Intent(requireContext(), PdfViewerActivity::class.java).apply {
                putExtra("pdfUrl", data.noticeUrl)
                putExtra("subjectId", data.noticeId)
                putExtra("collectStatus", data.collectStatus)
                putExtra("subjectType", "GOV")
            }
            launcher.launch(intent)
            // Returning here keeps the web navigation below from also running for a PDF.
            return
        }

        // 非PDF文件用ARouter跳转Web页
        val destUrl = if (data.noticeUrl.isNotNullOrEmpty()) data.noticeUrl
        else NetWorkConfig.H5_URL + "/app-detail/9/" + data.noticeId

        // The web screen gets the same subject id, type "GOV" and collect status as the PDF
        // viewer, plus a fixed title.
        fragmentNavigation("/web/WebActivity", requestCode = 12) {
            withString("destUrl", destUrl)
            withString("subjectType", "GOV")
            withInt("subjectId", data.noticeId)
            withString("collectStatus", data.collectStatus)
            withString("webTitle", "详情")
        }
    }
}
