/*
 * Lists messages of one type, taken from the messageType extra, on top of the paging base list.
 * getListData fetches one page from the repository, and the adapter binds each item. The type
 * decides the toolbar title, which message fields fill the title and content views, and whether
 * opening the screen resets the badge count. Item taps only act for "SYSTEM" messages: an http
 * link ending in pdf opens the PDF viewer, and anything else opens the web page route.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.navigation
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.MessageBean
import com.ixvafen.safetrain.databinding.ItemMsgChildBinding
import com.ixvafen.safetrain.ui.base.BaseListActivity
import com.ixvafen.safetrain.ui.home.PdfViewerActivity
import cn.jpush.android.api.JPushInterface

class MessageChildActivity : BaseListActivity<MessageBean, ItemMsgChildBinding>() {
    val messageType by intentExtras<String>("messageType")

    override fun getAdapter() = listAdapter

    private val listAdapter by lazy {
        DataBindingAdapter<MessageBean, ItemMsgChildBinding>(R.layout.item_msg_child) { binding, item, _ ->
            binding.message = item
            // System messages show the column name as the title and the message title as the
            // content. Other types show the title and the detail instead.
            if (messageType == "SYSTEM") {
                binding.tvTitle.text = item.columnName
                binding.tvContent.text = item.messageTitle
            } else {
                binding.tvTitle.text = item.messageTitle
                binding.tvContent.text = item.messageDetail
            }
            binding.ivMsgIcon.setImageResource(item.icon)

            // A null or empty createTime shows a blank time rather than being passed to the
            // formatter.
            binding.tvTime.text = if (item.createTime.isNullOrEmpty()) "" else
                DateUtils.formatDateTime(item.createTime)
        }
    }

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<MessageBean> {
        val response = SafeTrainRepository.getMessageList(messageType, pageNo, pageSize)
        return ArrayList(response.rows)
    }

    /**
     * Any type other than SYSTEM or INTERACT gets the third title.
     */
    override fun getToolbarTitle() = if (messageType == "SYSTEM") "系统消息" else if (messageType == "INTERACT") "互动消息" else "学习动态"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (messageType == "SYSTEM") {
            // Opening system messages clears the push badge count to 0.
            JPushInterface.setBadgeNumber(this, 0)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (messageType == "SYSTEM") {
            val bean = adapter.getItem(position) as MessageBean
            // messageDetail holds either a full http link or a value appended to the H5 path. For
            // example, a detail of "abc" opens "${H5_URL}/app-detail/abc".
            if (bean.messageDetail?.startsWith("http") == true) {
                // The suffix check is case-sensitive, so only a link ending in lowercase "pdf"
                // goes to the PDF viewer.
                if (bean.messageDetail?.endsWith("pdf") == true) {
                    val intent = Intent(this, PdfViewerActivity::class.java)
                    intent.putExtra("pdfUrl", bean.messageDetail)
                    startActivity(intent)
                } else {
                    navigation("/web/WebActivity") {
                        withString("destUrl", bean.messageDetail)
                        withString("webTitle", "详情")
                    }
                }
            } else {
                navigation("/web/WebActivity") {
                    withString("destUrl", "${NetWorkConfig.H5_URL}/app-detail/${bean.messageDetail}")
                    withString("webTitle", "详情")
                }
            }
        }
    }
}
