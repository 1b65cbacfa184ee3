/*
 * Shows the user's study history as a paged list, loading once on creation and again on each
 * pull-up, since pull-to-refresh is switched off. The view model's hasMore flag decides how the
 * refresh layout stops its loading animation. Tapping an entry opens the course detail screen, but
 * only for entries whose category name is empty.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.StudyHistoryInfo
import com.ixvafen.safetrain.databinding.ActivityStudyHistoryBinding
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.viewmodel.StudyHistoryViewModel

class StudyHistoryActivity :
    BaseMvvmActivity<ActivityStudyHistoryBinding, StudyHistoryViewModel>(R.layout.activity_study_history) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        // Called with true once at start, while the load-more listener below calls it with false.
        viewModel.getHistoryList(true)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getHistoryList(false)
        }
        // With no more data the footer switches to its no-more state, which stops further
        // load-more; otherwise only the running refresh or load-more animation is finished.
        viewModel.hasMore.observe(this) {
            if (!it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.listAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as StudyHistoryInfo
                if (info.categaryName.isNotEmpty()) {
                    // 有分类名称的条目不打开课程详情
                } else {
                    // The entry's fields are passed as they are, with the string courseType
                    // converted to Int for the detail screen.
                    CourseDetail2Activity.startIntent(
                        this,
                        info.subjectId,
                        info.attachmentAddress,
                        info.courseType.toInt(),
                        info.source,
                    )
                }
        }
    }
}
