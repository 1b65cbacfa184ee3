/*
 * Shows a paged list of notice items fetched from SafeTrainRepository and opens each one in either
 * a PDF viewer or a web page. A tap stores its row index in clickPosition before launching. When
 * the opened screen returns, its result writes a collect status back into the item at that index.
 * The PDF route reports through the launcher callback, and the web route reports through
 * onActivityResult with request code 12. The overrides supply BaseListActivity with the title, the
 * adapter, the page loader and the tap handler.
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.databinding.ItemNewsBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity

class NewsListActivity : BaseListActivity<NoticeData, ItemNewsBinding>() {
    /**
     * Index of the last tapped row, read by both result handlers, so it must be set before either
     * screen is launched.
     */
    private var clickPosition = 0
    private val listAdapter: DataBindingAdapter<NoticeData, ItemNewsBinding> by lazy {
        // Binding a row only assigns the item to the layout's notice variable.
        DataBindingAdapter(R.layout.item_news) { binding: ItemNewsBinding, item: NoticeData, _: BaseViewHolder ->
            binding.notice = item
        }
    }

    // The detail screen reports RESULT_OK when the item was uncollected and 1 when it was collected
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(this) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                listAdapter.data[clickPosition].collectStatus = "0"
            }
            1 -> {
                listAdapter.data[clickPosition].collectStatus = "1"
            }
        }
    }

    override fun getToolbarTitle(): String
        = "新闻资讯"

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as NoticeData
        clickPosition = position
        // The choice is made by suffix alone, so "a.pdf" opens PdfViewerActivity through the
        // launcher and any other URL, empty included, takes the web route.
        if (item.noticeUrl.endsWith(".pdf")){
            val intent = Intent(this@NewsListActivity, PdfViewerActivity::class.java)
            intent.putExtra("pdfUrl", item.noticeUrl)
            intent.putExtra("subjectId", item.noticeId)
            intent.putExtra("collectStatus", item.collectStatus)
            intent.putExtra("subjectType", "INFO")
            launcher.launch(intent)
        }else{
            // An empty noticeUrl falls back to the H5 detail page built from noticeId, so id 42
            // gives H5_URL + "/app-detail/1/42".
            val url = if (item.noticeUrl.isNotNullOrEmpty()){
                item.noticeUrl
            }else{
                NetWorkConfig.H5_URL + "/app-detail/1/${item.noticeId}"
            }

            // Request code 12 is the value onActivityResult matches to recognise this screen's
            // return.
            navigation(
                this, "/web/WebActivity",
                requestCode = 12
            ) {
                withString("destUrl", url)
                withString("subjectType", "INFO")
                withInt("subjectId", item.noticeId)
                withString("collectStatus", item.collectStatus)
                withString("webTitle", "详情")
            }
        }

    }
    override fun getAdapter(): DataBindingAdapter<NoticeData, ItemNewsBinding>
        = listAdapter

    override suspend fun getListData(
        pageNo: Int,
        pageSize: Int
    ): ArrayList<NoticeData> {
        val result = SafeTrainRepository.getNoticeMore(1, pageNo, pageSize)
        // Copies the page's rows into a new ArrayList, the return type the base class requires.
        return ArrayList(result.rows)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than RESULT_OK and 1 leave the stored status unchanged.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            listAdapter.data[clickPosition].collectStatus = "0"
        } else if (requestCode == 12 && resultCode == 1) {
            listAdapter.data[clickPosition].collectStatus = "1"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
