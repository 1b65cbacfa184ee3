/*
 * Shows a paged list of past tests. getData(true) loads the first page. Each load-more gesture
 * calls getData(false). The hasMore value then ends the footer's loading state: false marks the
 * list as having no more data.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityHistroyTestBinding
import com.ixvafen.safetrain.viewmodel.HistoryTestViewModel

class HistoryTestActivity : BaseMvvmActivity<ActivityHistroyTestBinding, HistoryTestViewModel>(R.layout.activity_histroy_test) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        viewModel.getData(true)
        binding.srlHistoryTest.setOnLoadMoreListener {
            viewModel.getData(false)
        }
        viewModel.hasMore.observe(this) {
            if (!it) {
                binding.srlHistoryTest.finishLoadMoreWithNoMoreData()
            } else {
                binding.srlHistoryTest.finishLoadMore()
            }
        }
    }

}
