/*
 * Lists study-time detail records inside a base list screen that handles paging and filtering.
 * This subclass supplies the item adapter, the type filter choices, the title and the page loader.
 * getListData sends the selected type's value, the base class's time and the paging values to the
 * repository and wraps the result in an ArrayList. The status filter is hidden and its list is
 * left empty.
 */
package com.ixvafen.safetrain.ui.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.model.DictBean
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.StudyTimeDetailBean
import com.ixvafen.safetrain.databinding.ItemLearningFileBinding
import com.ixvafen.safetrain.ui.study.TrainExamBaseListActivity

class StudyTimeDetailActivity : TrainExamBaseListActivity<StudyTimeDetailBean, ItemLearningFileBinding>() {
    /**
     * Built lazily once and returned by the adapter property, so the base class gets the same
     * instance on every read.
     */
    private val listAdapter: DataBindingAdapter<StudyTimeDetailBean, ItemLearningFileBinding> by lazy {
        DataBindingAdapter<StudyTimeDetailBean, ItemLearningFileBinding>(R.layout.item_learning_file) { binding, item, _ ->
            binding.studyTimeDetail = item
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<StudyTimeDetailBean> {
        return ArrayList(
            SafeTrainRepository.getStudyTimeDetailList(
                typeSelected?.dictValue,
                time,
                pageNo,
                pageSize,
            )
        )
    }

    override val adapter: DataBindingAdapter<StudyTimeDetailBean, ItemLearningFileBinding>
        get() = listAdapter
    /**
     * Being a getter, typeList builds a new list of four entries on every read.
     */
    override val typeList: ArrayList<DictBean>
        get() = arrayListOf(
            DictBean(dictName = "全部", dictValue = ""),
            DictBean(dictName = "视频", dictValue = "1"),
            DictBean(dictName = "文档", dictValue = "2"),
            DictBean(dictName = "专题", dictValue = "3"),
        )
    override val statusList: ArrayList<DictBean>
        get() = arrayListOf()
    override fun isVisiableStatusFilter(): Boolean
        = false
    override val titile: String
        get() = "学时明细"
}
