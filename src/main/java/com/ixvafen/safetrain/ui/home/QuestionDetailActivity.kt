/*
 * Shows one question with its reply and its thread of follow-ups, all loaded from
 * SafeTrainRepository by the questionId extra. getData fetches the detail in a coroutine and fills
 * the header views. It shows the add button only to the question's author and passes the follow-up
 * list to TestAdapter, which binds each ReplyList row. The load runs from both onCreate and
 * onResume, so coming back from QuestionReplyActivity redraws the page with any new follow-up.
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ReplyList
import com.ixvafen.safetrain.databinding.ActivityQuestionDetailBinding

class QuestionDetailActivity : BaseActivity() {
    /**
     * Read from the launching intent under "questionId", the key that QuestionMyActivity and this
     * screen both put an Int under.
     */
    private val questionId by intentExtras<Int>("questionId")
    private lateinit var binding: ActivityQuestionDetailBinding
    private val testAdapter by lazy { TestAdapter() }
    private var clickPosition = -1

    private fun getData() {
        launch {
            val replyInfo = SafeTrainRepository.getQuestionDetailInfo(questionId)
            binding.tvNewsTitle.text = replyInfo.title
            binding.tvUserName.text = replyInfo.createUserName
            binding.tvContent.text = replyInfo.content
            // Reply name, time and content are filled only when the reply text is non-empty.
            // Otherwise only the content view is cleared, and the other reply views are left as
            // they are.
            if (replyInfo.replyContent != "") {
                binding.tvReplyUserName.text =
                    "" + (replyInfo.tenantName + "-" + replyInfo.replyUserName).trim(*charArrayOf())
                binding.tvReplyTime.text = replyInfo.replyTime
                binding.tvReplyContent.text = "" + replyInfo.replyContent
            } else {
                binding.tvReplyContent.text = ""
            }
            // Only the author of the question may add a follow-up
            if (Config.extUserId == replyInfo.createUserId) {
                binding.flAdd.visibility = View.VISIBLE
            }
            // Set again on every load, which replaces the previous listener. It opens
            // QuestionReplyActivity for the same question id.
            binding.flAdd.setOnClickListener {
                startActivity(Intent(this@QuestionDetailActivity, QuestionReplyActivity::class.java).apply {
                    putExtra("questionId", questionId)
                })
            }
            // A new ArrayList gives the adapter its own mutable copy rather than the list held by
            // replyInfo.
            testAdapter.setNewInstance(ArrayList(replyInfo.replyList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.rvTest.adapter = testAdapter
        getData()
    }

    /**
     * Reloads on each resume so that a follow-up posted from QuestionReplyActivity appears. On
     * first start this runs after the load already made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    inner class TestAdapter :
        BaseQuickAdapter<ReplyList, BaseViewHolder>(R.layout.item_question_reply, ArrayList()) {

        override fun convert(holder: BaseViewHolder, item: ReplyList) {
            holder.setText(R.id.tvTitle, item.title.toString())
                .setText(R.id.tvCreateUserName, item.createUserName)
                .setText(R.id.tvContent, item.content)


            // The whole reply block is shown only for a non-empty replyContent. Otherwise llReply
            // is removed from the row.
            if (item.replyContent != "") {
                holder.setText(R.id.tvReplyContent, "" + item.replyContent)
                    .setVisible(R.id.llReply, true)
                // If either name part is present, both time and name are set. For example,
                // tenantName "Ops" with replyUserName "admin" gives "Ops-admin".
                if (item.replyUserName.isNotEmpty() || item.tenantName.isNotEmpty()) {
                    holder.setText(R.id.tvReplyTime, item.replyTime)
                    holder.setText(
                        R.id.replyUserName,
                        "" + (item.tenantName + "-" + item.replyUserName).trim(*charArrayOf())
                    )
                } else {
                    // With no name, the time is shown if one exists; otherwise the time row is
                    // removed.
                    if (item.replyTime.isNotEmpty()) {
                        holder.setText(R.id.tvReplyTime, item.replyTime)
                    } else {
                        holder.setGone(R.id.llReplyTime, true)
                    }
                }
            } else {
                holder.setGone(R.id.llReply, true)
            }

        }

    }
}
