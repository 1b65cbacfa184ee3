/*
 * Lists the user's collected exam questions page by page from SafeTrainRepository, binding each
 * row through item_collect_exam. Tapping a row remembers its position in clickPosition and opens
 * CollectExamDetailActivity with that question; when the detail screen finishes with RESULT_OK,
 * the launcher callback removes the row at the remembered position.
 */
package com.ixvafen.safetrain.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.databinding.ItemCollectExamBinding

class FavoritesQuestionFragment : BaseListFragment<QuestionInfoBean, ItemCollectExamBinding>() {
    /**
     * Shared between onItemClick and the launcher callback, and it holds only the most recent tap.
     */
    private var clickPosition = 0
    private val listAdapter by lazy {
        DataBindingAdapter<QuestionInfoBean, ItemCollectExamBinding>(R.layout.item_collect_exam) { binding, item, _ ->
            binding.question = item
        }
    }

    override val adapter get() = listAdapter
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<QuestionInfoBean> {
        val pageBean = SafeTrainRepository.getExamCollectPage(pageNo, pageSize)
        return ArrayList(pageBean.rows)
    }

    private val launcher = registerForActivityResult(this) {
        if(it.resultCode == Activity.RESULT_OK) {
            listAdapter.removeAt(clickPosition) // 删除题
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as QuestionInfoBean
        clickPosition = position
        // The question is passed as the "questionInfo" extra, so the detail screen has to read it
        // under that key.
        launcher.launch(Intent(requireContext(), CollectExamDetailActivity::class.java).apply {
            putExtra("questionInfo", bean)
        })
    }
}
