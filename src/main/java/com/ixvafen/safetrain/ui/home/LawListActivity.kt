/*
 * Shows a paged list of law notices or government documents, chosen by the columnId extra, with
 * rows loaded from SafeTrainRepository through BaseListActivity. Tapping a row stores its position
 * in clickPosition. A PDF row then opens PdfViewerActivity through the result launcher, and any
 * other row opens the web activity with request code 12. When either screen returns, the handlers
 * write a collect status into the stored row: RESULT_OK sets "0" and result code 1 sets "1".
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.databinding.ItemGovernmentDocBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity

class LawListActivity : BaseListActivity<NoticeData, ItemGovernmentDocBinding>() {
    // 记录被点击的项位置
    private var clickPosition = 0

    // 定义适配器
    private val childAdapter by lazy {
        DataBindingAdapter(R.layout.item_government_doc, { binding: ItemGovernmentDocBinding, item: NoticeData, _ ->
            binding.notice = item
        })
    }

    /**
     * When the extra is missing, the value 8 is used. A value of 8 selects the law title and
     * subjectType "LAW"; any other value selects "GOV".
     */
    private val columnId by intentExtras(name = "columnId", defaultValue = 8)

    // 注册Activity结果启动器
    private val launcher = registerForActivityResult(this) { result ->
        when(result.resultCode) {
            RESULT_OK -> {
                // This relies on clickPosition having been set in onItemClick before launch, so it
                // updates the row that opened the viewer.
                childAdapter.data[clickPosition].collectStatus = "0"
            }

            1 -> {
                childAdapter.data[clickPosition].collectStatus = "1"
            }
        }
    }

    override fun getAdapter() = childAdapter

    override fun getToolbarTitle(): String {
        return if (columnId == 8) "法律法规" else "政府文件"
    }

    // 处理Activity结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 12 matches the one passed to navigation in onItemClick, so only results
            // from the web page reach this branch.
            12 -> when (resultCode) {
                RESULT_OK -> {
                    childAdapter.data[clickPosition].collectStatus = "0"
                }

                1 -> {
                    childAdapter.data[clickPosition].collectStatus = "1"
                }
            }
        }
    }

    // 处理项点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as NoticeData
        clickPosition = position
        // endsWith is case-sensitive here, so a URL ending in ".PDF" goes to the web branch
        // instead.
        if (data.noticeUrl.endsWith(".pdf")) {
            // 如果URL以.pdf结尾，使用PdfViewerActivity查看
            launcher.launch(Intent(this, PdfViewerActivity::class.java).apply {
                putExtra("pdfUrl", data.noticeUrl)
                putExtra("subjectId", data.noticeId)
                putExtra("collectStatus", data.collectStatus)
                putExtra("subjectType", if(columnId == 8) "LAW" else "GOV")
            })
        } else {
            // 处理普通网页链接
            val destUrl = if (data.noticeUrl.isNotNullOrEmpty()) {
                // When noticeUrl is empty, a detail URL is built instead. For example, columnId 8
                // and noticeId 42 give H5_URL + "/app-detail/8/42".
                data.noticeUrl
            } else {
                "${NetWorkConfig.H5_URL}/app-detail/$columnId/${data.noticeId}"
            }

            // 使用ARouter导航到WebActivity
            navigation("/web/WebActivity", requestCode = 12) {
                withString("destUrl", destUrl)
                withString("subjectType", if(columnId == 8) "LAW" else "GOV")
                withInt("subjectId", data.noticeId)
                withString("collectStatus", data.collectStatus)
                withString("webTitle", "详情")
            }
        }
    }

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<NoticeData> {
        val info = SafeTrainRepository.getNoticeMore(columnId, pageNo, pageSize)
        // The page rows are copied into a new ArrayList to match the declared return type.
        return ArrayList(info.rows)
    }
}
