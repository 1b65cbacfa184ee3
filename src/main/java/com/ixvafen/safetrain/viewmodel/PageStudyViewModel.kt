/*
 * Drives a paged course list filtered by three single-choice filter lists. Each filter adapter
 * keeps one checked item at a stored index; clicking another item moves the check and reloads from
 * page one. getStudyList reads each adapter's checked dictValue, fetches 30 rows of the current
 * page and either replaces or appends the list. setType must run before any load, and getSubLevel
 * fills the filters and re-checks the item at each stored index. pageNo moves in onStart and is
 * stepped back in onError for a load-more.
 */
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
    private var sortIndex: Int = 0

    // 用户选中位置索引
    private var courseTypeIndex: Int = 0

    // 用户选中位置索引
    private var categoryIndex: Int = 0


    /**
     * Stays null until setType; getStudyList dereferences it with !!, so a load before setType
     * throws.
     */
    private var type: String? = null

    /**
     * Category filter: tapping the already-selected position does nothing, otherwise the check
     * moves from categoryIndex to the tapped row and the list reloads from page one.
     */
    val filterAdapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { binding, item, _ ->
            binding.channel = item
        }).apply {
            setOnItemClickListener { _, _, position ->
                if (position == categoryIndex) {
                    return@setOnItemClickListener
                }
                // Marking the new row and clearing the old one, then notifying just those two
                // positions, keeps exactly one checked item at the stored index while rebinding
                // only two rows.
                this.getItem(position).isCheck = true
                this.getItem(categoryIndex).isCheck = false
                this.notifyItemChanged(position)
                this.notifyItemChanged(categoryIndex)
                categoryIndex = position
                getStudyList(true)
            }
        }
    }

    /**
     * Sort filter, same single-selection pattern, tracked by sortIndex.
     */
    val filter1Adapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { binding, item, _ ->
            binding.channel = item
        }).apply {
            setOnItemClickListener { _, _, position ->
                if (position == sortIndex) {
                    return@setOnItemClickListener
                }
                this.getItem(position).isCheck = true
                this.getItem(sortIndex).isCheck = false
                this.notifyItemChanged(position)
                this.notifyItemChanged(sortIndex)
                sortIndex = position
                getStudyList(true)
            }
        }
    }

    /**
     * Course-type filter, same single-selection pattern, tracked by courseTypeIndex.
     */
    val filter2Adapter: DataBindingAdapter<ChannelBean, ItemStudyFilterBinding> by lazy {
        DataBindingAdapter<ChannelBean, ItemStudyFilterBinding>(R.layout.item_study_filter, { binding, item, _ ->
            binding.channel = item
        }).apply {
            setOnItemClickListener { _, _, position ->
                if (position == courseTypeIndex) {
                    return@setOnItemClickListener
                }
                this.getItem(position).isCheck = true
                this.getItem(courseTypeIndex).isCheck = false
                this.notifyItemChanged(position)
                this.notifyItemChanged(courseTypeIndex)
                courseTypeIndex = position
                getStudyList(true)
            }
        }
    }


    val listAdapter: CourseAdapter by lazy {
        CourseAdapter()
    }

    /**
     * Set false once a page comes back with fewer than 30 rows.
     */
    var hasMore = MutableLiveData(true)

    /**
     * Works as a counter bumped on each successful refresh, so observers react to the change
     * rather than the value; starting at 0 keeps the !! read below non-null.
     */
    val refreshState: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * One-based page number sent to the repository.
     */
    private var pageNo = 1


    fun getStudyList(isRefresh: Boolean) {
        launch({
            // With no checked item (filters not yet filled), the defaults are an empty category,
            // sort "SYNTHESIS" and course type "1".
            val category = filterAdapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "" else it[0].dictValue }
            val sort = filter1Adapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "SYNTHESIS" else it[0].dictValue }
            val courseType = filter2Adapter.data.filter { it.isCheck }.let { if (it.isEmpty()) "1" else it[0].dictValue }
            val result =
                SafeTrainRepository.getCourseList(
                    type!!, category, null,
                    sort, courseType, pageNo, 30
                )
            // A refresh installs the empty view once and replaces the data with a copy of the
            // rows; a load-more appends.
            if (isRefresh) {
                if (!listAdapter.hasEmptyView())
                    listAdapter.setEmptyView(R.layout.layout_empty)
                listAdapter.setNewInstance(ArrayList(result.rows))
                refreshState.postValue(refreshState.value!! + 1)
            } else {
                listAdapter.addData(result.rows)
            }
            // A page of 30 rows keeps hasMore true and 12 rows sets it false; when the last page
            // holds exactly 30, one more request is needed to learn there is nothing left.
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
     * Builds all three filter lists; the category list always starts with an "all" entry, and a
     * null childDictList leaves only that entry.
     */
    fun getSubLevel(childDictList: ArrayList<DictBean>?) {
        val categories = ArrayList<ChannelBean>().apply {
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
            categories.addAll(channelBeans)
        }
        // Re-checking the item at the stored index keeps the previous selection when the lists are
        // rebuilt.
        categories[categoryIndex].isCheck = true
        filterAdapter.setNewInstance(categories)


        // Each dictValue is sent as the sort parameter; list order must match sortIndex.
        val sorts = arrayListOf(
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

        sorts[sortIndex].isCheck = true
        filter1Adapter.setNewInstance(sorts)

        // Here the "all" entry carries an empty dictValue, unlike the "1" that getStudyList falls
        // back to when nothing is checked.
        val courseTypes = arrayListOf(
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
        courseTypes[courseTypeIndex].isCheck = true
        filter2Adapter.setNewInstance(courseTypes)

    }

    /**
     * Must be called before getStudyList.
     */
    fun setType(type: String) {
        this.type = type
    }
}
