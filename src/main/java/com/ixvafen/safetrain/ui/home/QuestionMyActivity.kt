/*
 * Lists the current user's own questions with paged loading and opens QuestionDetailActivity for a
 * tapped item. Loading goes through QuestionViewModel, and its hasMore value tells the refresh
 * layout how to end each load.
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.QuestionInfo
import com.ixvafen.safetrain.databinding.ActivityQuestionMyBinding
import com.ixvafen.safetrain.viewmodel.QuestionViewModel

class QuestionMyActivity : BaseMvvmActivity<ActivityQuestionMyBinding, QuestionViewModel>(R.layout.activity_question_my) {

    override fun enableLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.singleClick { finish() }
        // The first request passes true here, while each load-more request passes false.
        viewModel.getQuestionMyList(true)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.getQuestionMyList(false) }
        viewModel.hasMore.observe(this) {
            // When hasMore is false, no-more-data takes priority. Otherwise a running refresh is
            // ended, and failing that the load-more state.
            when {
                !it -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                binding.refreshLayout.isRefreshing -> binding.refreshLayout.finishRefresh()
                else -> binding.refreshLayout.finishLoadMore()
            }
        }
        // The item is cast to QuestionInfo, and its id is passed under the key that
        // QuestionDetailActivity reads.
        viewModel.listAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as QuestionInfo).let {
                startActivity(Intent(this, QuestionDetailActivity::class.java).apply {
                    putExtra("questionId", it.id)
                })
            }
        }
    }
}
