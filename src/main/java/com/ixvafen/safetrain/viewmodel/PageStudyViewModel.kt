package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.CourseAdapter
import com.ixvafen.safetrain.bean.ChannelBean
import com.ixvafen.safetrain.databinding.ItemStudyFilterBinding

class PageStudyViewModel(application: Application) : BaseViewModel(application) {

    // 用户选中位置索引
    private var lastIndex1: Int = 0

    // 用户选中位置索引
    private var lastIndex2: Int = 0

    // 用户选中位置索引
    private var lastIndex: Int = 0


    private var type: String? = null

    val filterAdapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { v, item, _ ->
            v.channel = item
        }).apply {
            // A repeat tap on the checked item is ignored, so the list is not reloaded. Otherwise
            // check the new item, uncheck the old one, redraw both rows and reload.
            setOnItemClickListener { _, _, i ->
                if (i == lastIndex) {
                    return@setOnItemClickListener
                }
                this.getItem(i).isCheck = true
                this.getItem(lastIndex).isCheck = false
                this.notifyItemChanged(i)
                this.notifyItemChanged(lastIndex)
                lastIndex = i
                getStudyList(true)
            }
        }
    }

    val filter1Adapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { v, item, _ ->
            v.channel = item
        }).apply {
            setOnItemClickListener { _, _, i ->
                if (i == lastIndex1) {
                    return@setOnItemClickListener
                }
                this.getItem(i).isCheck = true
                this.getItem(lastIndex1).isCheck = false
                this.notifyItemChanged(i)
                this.notifyItemChanged(lastIndex1)
                lastIndex1 = i
                getStudyList(true)
            }
        }
    }

    val filter2Adapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { v, item, _ ->
            v.channel = item
        }).apply {
            setOnItemClickListener { _, _, i ->
                if (i == lastIndex2) {
                    return@setOnItemClickListener
                }
                this.getItem(i).isCheck = true
                this.getItem(lastIndex2).isCheck = false
                this.notifyItemChanged(i)
                this.notifyItemChanged(lastIndex2)
                lastIndex2 = i
                getStudyList(true)
            }
        }
    }


    val listAdapter: CourseAdapter by lazy {
        CourseAdapter()
    }

    var hasMore = MutableLiveData(true)

    val refreshState: MutableLiveData<Int> = MutableLiveData(0)

    private var pageNo = 1


    /**
     * Loads one page of 30 courses filtered by the checked item of each filter list; isRefresh
     * replaces the list, otherwise rows are appended.
     */
    fun getStudyList(isRefresh: Boolean) {
        launch({
            // With nothing checked, category is empty, sort is "SYNTHESIS" and courseType is "1".
            val category = filterAdapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "" else it[0].dictValue }
            val sort = filter1Adapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "SYNTHESIS" else it[0].dictValue }
            val courseType = filter2Adapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "1" else it[0].dictValue }
            val result =
                SafeTrainRepository.getCourseList(
                    type!!, category, null,
                    sort, courseType, pageNo, 30
                )
            if (isRefresh) {
                // The empty view is attached only on refresh, so it is not shown before the first
                // result arrives.
                if (!listAdapter.hasEmptyView())
                    listAdapter.setEmptyView(R.layout.layout_empty)
                listAdapter.setNewInstance(ArrayList(result.rows))
                // A counter rather than a flag, so every refresh posts a new value (0, 1, 2, ...).
                refreshState.postValue(refreshState.value!! + 1)
            } else {
                listAdapter.addData(result.rows)
            }
            // A page shorter than the requested 30 rows is taken as the last one; keep this number
            // equal to the page size above.
            if (result.rows.size < 30) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }

        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefresh) pageNo--
        }, onStart = {
            if (isRefresh)
                pageNo = 1
            else
                pageNo++
        })
    }

    /**
     * Rebuilds the three filter lists and re-checks the positions chosen earlier, so a rebuild
     * keeps the user's selection.
     */
    fun getSubLevel(childDictList: ArrayList<DictBean>?) {
        var result = ArrayList<ChannelBean>().apply {
            add(
                ChannelBean(
                    name = "全部",
                    isCheck = false
                )
            )
        }

        if (childDictList != null) {
            val channelBeans = childDictList.map {
                ChannelBean(
                    id = it.id,
                    dictValue = it.id.toString(),
                    name = it.dictName
                )
            }
            result.addAll(channelBeans)
        }
        // Index 0 is the prepended "全部" entry, so each dictionary entry sits one place after its
        // position in childDictList.
        result[lastIndex].isCheck = true
        filterAdapter.setNewInstance(result)


        // Each dictValue is sent as the sort parameter; list order must match lastIndex1.
        var result1 = arrayListOf(
            ChannelBean(
                id = 0,
                dictValue = "SYNTHESIS",
                name = "综合排序",
                isCheck = false
            ),
            ChannelBean(
                id = 1,
                dictValue = "NEWEST",
                name = "最新上架",
                isCheck = false
            ),
            ChannelBean(
                id = 2,
                dictValue = "HEAT",
                name = "热度最高",
                isCheck = false
            )
        )

        result1[lastIndex1].isCheck = true
        filter1Adapter.setNewInstance(result1)

        // Index 0 sends an empty course type.
        var result2 = arrayListOf(
            ChannelBean(
                id = 0,
                name = "全部",
                dictValue = "",
                isCheck = false
            ),
            ChannelBean(
                id = 1,
                dictValue = "1",
                name = "视频",
                isCheck = false
            ),
            ChannelBean(
                id = 2,
                dictValue = "2",
                name = "文档",
                isCheck = false
            ),
            ChannelBean(
                id = 3,
                dictValue = "3",
                name = "专题",
                isCheck = false
            )
        )
        result2[lastIndex2].isCheck = true
        filter2Adapter.setNewInstance(result2)

    }

    fun setType(type: String) {
        this.type = type
    }
}
