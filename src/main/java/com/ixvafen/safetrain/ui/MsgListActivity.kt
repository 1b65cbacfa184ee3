/*
 * Shows a list of message summaries and reloads it from SafeTrainRepository.getUnreadCount every
 * time the screen resumes. Each load runs in a coroutine via launch, and the returned rows replace
 * the adapter's whole list. Tapping a row opens MessageChildActivity for that row's message type.
 * The toolbar menu calls readMessage and then reloads the list.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.MessageSummary
import com.ixvafen.safetrain.databinding.ActivityMsgListBinding
import com.ixvafen.safetrain.databinding.ItemMsgBinding
import com.ixvafen.safetrain.ui.mine.MessageChildActivity

class MsgListActivity : BaseActivity() {

    /**
     * Built lazily, on first use in onCreate when it is set on rvMsg. Each row gets its bound
     * item, an icon from getIcon(), and a time text that stays empty when createTime is null or
     * empty, so DateUtils only gets a value that has content.
     */
    private val msgAdapter: DataBindingAdapter<MessageSummary, ItemMsgBinding> by lazy {
        DataBindingAdapter<MessageSummary, ItemMsgBinding>(R.layout.item_msg, onConvert = { binding, item, _ ->
            binding.message = item
            binding.ivMsg.setImageResource(item.getIcon())
            binding.tvTime.text = if (item.createTime.isNullOrEmpty()) "" else DateUtils.formatDateTime(item.createTime)
        }).apply {
            // The row's messageType goes under the extra key "messageType", and the child screen
            // reads it from there.
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as MessageSummary
                startActivity(Intent(this@MsgListActivity, MessageChildActivity::class.java).apply {
                    putExtra("messageType", data.messageType)
                })
            }
        }
    }

    /**
     * The rows are copied into a new ArrayList, which then replaces the adapter's data rather than
     * being added to it.
     */
    private fun getData() {
        launch {
            val result = SafeTrainRepository.getUnreadCount()
            msgAdapter.setNewInstance(ArrayList(result.rows))
        }
    }

    /**
     * readMessage runs first, and the list is fetched again only after it finishes, so the reload
     * reflects that call.
     */
    private fun read() {
        launch {
            SafeTrainRepository.readMessage()

            val result = SafeTrainRepository.getUnreadCount()
            msgAdapter.setNewInstance(ArrayList(result.rows))
        }
    }

    private lateinit var binding: ActivityMsgListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initNavigationClickListener()
        binding.toolbarMsg.setOnMenuClickListener {
            read()
        }


        // Adds a divider in the c_background colour between rows.
        binding.rvMsg.addItemDecoration(RecyclerViewDivider(this@MsgListActivity, 0, 3, ContextCompat.getColor(this, R.color.c_background)))
        binding.rvMsg.adapter = msgAdapter
    }

    /**
     * Loading here rather than in onCreate refreshes the list on every return to this screen,
     * including coming back from MessageChildActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
