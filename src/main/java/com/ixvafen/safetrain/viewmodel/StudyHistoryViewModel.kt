/*
 * Loads paged study history from SafeTrainRepository and shows it in a two-type list, grouping
 * entries under date headers. Each fetched row is labelled by DateUtils.fromToday, and a header
 * item is added the first time a label appears. categaryNames remembers which labels already have
 * headers across pages and is cleared together with the list on refresh. pageNo is moved in
 * onStart and stepped back in onError, and hasMore tells observers whether another page can be
 * asked for.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixvafen.base.base.DataBindingMultiItemAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.DensityUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.StudyHistoryInfo
import com.ixvafen.safetrain.databinding.ItemStudyHistoryBinding
import com.ixvafen.safetrain.databinding.ItemStudyHistoryCategaryBinding

class StudyHistoryViewModel(application: Application) : BaseViewModel(application) {

    val listAdapter: DataBindingMultiItemAdapter<StudyHistoryInfo> by lazy {
        // Type 0 is the date header and type 1 a history entry; the binder casts by whether
        // categaryName is non-empty, so only header items may carry a categaryName.
        DataBindingMultiItemAdapter({ itemType(0, R.layout.item_study_history_categary);itemType(1, R.layout.item_study_history) }) { binding, data ->
            if (data.categaryName.length > 0) {
                (binding as ItemStudyHistoryCategaryBinding).studyHistoryInfo = data
            } else {
                (binding as ItemStudyHistoryBinding).studyHistoryInfo = data
                binding.root.setPadding(DensityUtil.dip2px(13f), DensityUtil.dip2px(10f), DensityUtil.dip2px(13f), DensityUtil.dip2px(10f))
            }
        }
    }

    var hasMore = MutableLiveData<Boolean>(true)
    private var pageNo = 1
    /**
     * Holds labels across pages, so a date group split over two pages gets one header.
     */
    val categaryNames = arrayListOf<String>()

    fun getHistoryList(isRefresh: Boolean) {
        launch({
            val historyPage = SafeTrainRepository.getHistoryPage(pageNo)
            // A page with fewer than 10 rows is taken as the last; a full final page of 10 leaves
            // hasMore true until the next request returns fewer.
            if (historyPage.rows.size < 10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }
            if (!listAdapter.hasEmptyView()) {
                listAdapter.setEmptyView(R.layout.layout_empty)
            }
            if (isRefresh) {
                // The list and categaryNames are cleared together so headers are rebuilt for the
                // fresh data.
                listAdapter.data.clear()
                listAdapter.notifyDataSetChanged()
                categaryNames.clear()
            }
            historyPage.rows.forEach {
                val categaryName = DateUtils.fromToday(it.updateTime)
                // a header item is inserted before the first entry of each date group
                if (!categaryNames.contains(categaryName)) {
                    categaryNames.add(categaryName)
                    listAdapter.addData(StudyHistoryInfo(categaryName = categaryName))
                }
                listAdapter.addData(it)
            }
        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefresh) pageNo -= 1
        }, onStart = {
            if (isRefresh) {
                // Refresh restarts at page 1, while load-more advances the page.
                pageNo = 1
            } else {
                pageNo += 1
            }
        })
    }
}
