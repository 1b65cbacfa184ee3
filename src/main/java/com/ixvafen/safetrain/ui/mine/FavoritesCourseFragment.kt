/*
 * Shows the user's favourited courses page by page, fetched from the repository's collection list
 * with type "COURSE", and opens the course detail screen when a row is tapped. Each tap stores the
 * row's position. When a "UNCOLLECTCOURSE" string arrives over EventBus on the main thread, the
 * row at that stored position is removed, so the removal depends on a tap having come first.
 */
package com.ixvafen.safetrain.ui.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.StudyHistoryInfo
import com.ixvafen.safetrain.databinding.ItemStudyHistoryBinding
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoritesCourseFragment :
    BaseListFragment<StudyHistoryInfo, ItemStudyHistoryBinding>() {

    // 全局记录点击位置（用于删除）
    private var clickPosition = 0

    private val favoritesAdapter: DataBindingAdapter<StudyHistoryInfo, ItemStudyHistoryBinding> by lazy {
        DataBindingAdapter(R.layout.item_study_history) { binding, data, _ ->
            binding.studyHistoryInfo = data
        }
    }

    override val adapter get() = favoritesAdapter

    /**
     * The repository rows are copied into a new ArrayList because the overridden signature returns
     * ArrayList; pageNo and pageSize are passed through unchanged.
     */
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<StudyHistoryInfo> {
        return ArrayList(
            SafeTrainRepository.getCollectPage("COURSE", pageNo, pageSize).rows
        )
    }

    override fun enableEventBus(): Boolean = true

    // 收到取消收藏课程的消息时，移除最后点击的条目
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Any other string posted on the bus is ignored. Putting the literal first keeps the
        // comparison from touching msg as a receiver.
        if ("UNCOLLECTCOURSE" == msg) {
            favoritesAdapter.removeAt(clickPosition)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as StudyHistoryInfo
        // The event handler reads this position later. If nothing has been tapped yet, it is still
        // 0.
        clickPosition = position // 记录点击位置

        CourseDetail2Activity.startIntent(
            requireContext(),
            data.subjectId,
            data.attachmentAddress,
            data.courseType.toInt(),
            data.source
        )
    }
}
