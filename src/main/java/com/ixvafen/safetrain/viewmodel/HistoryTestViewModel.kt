/*
 * Loads paged exam history into a two-type list, putting a date header item before the first
 * record of each date group. Each getData call first runs onStart to set pageNo, then in order
 * fetches the answer_type dictionary if it is still empty, fetches the page and appends its rows.
 * The bind step uses dicts to turn a record's answerType into a label. pageNo and categaryNames
 * carry over between calls, so a refresh has to reset both.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixvafen.base.base.DataBindingMultiItemAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.HistoryScoreInfo
import com.ixvafen.safetrain.bean.TrainDictBean
import com.ixvafen.safetrain.databinding.ItemHistoryScoreBinding
import com.ixvafen.safetrain.databinding.ItemScoreHistoryCategaryBinding

class HistoryTestViewModel(application: Application) : BaseViewModel(application) {
    val listAdapter: DataBindingMultiItemAdapter<HistoryScoreInfo> by lazy {
        DataBindingMultiItemAdapter<HistoryScoreInfo>({
            itemType(0, R.layout.item_score_history_categary)
            itemType(1, R.layout.item_history_score)
        }, { binding, item ->
            if (item.categaryName.isNotEmpty()) {
                (binding as ItemScoreHistoryCategaryBinding).historyScoreInfo = item
            } else {
                (binding as ItemHistoryScoreBinding).scoreInfo = item
                // When answerType matches a dictionary value, the label plus levelName is shown;
                // with no match the raw answerType is shown.
                val examNames = dicts.filter { it.dictValue == item.answerType }
                binding.examNameView.text = if (examNames.isNullOrEmpty()) {
                    item.answerType
                } else {
                    examNames[0].dictLabel + item.levelName
                }
            }
        })
    }
    var hasMore = MutableLiveData(true)
    private var pageNo = 1
    val categaryNames = arrayListOf<String>()
    val dicts = arrayListOf<TrainDictBean>()

    fun getData(isRefresh: Boolean) {
        launch({
            if (dicts.isEmpty()) {
                dicts.addAll(SafeTrainRepository.getDictList("answer_type"))
            }
            val res = SafeTrainRepository.getHistoryScoreList(pageNum = pageNo)
            if (!listAdapter.hasEmptyView()) {
                listAdapter.setEmptyView(R.layout.layout_empty)
            }
            // A page with fewer than 10 rows is taken as the last one. A full page of exactly 10
            // leaves hasMore true even if no rows follow.
            if (res.rows.size < 10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }
            // Without clearing categaryNames, a refresh would skip the headers for dates it has
            // already seen.
            if (isRefresh) {
                listAdapter.data.clear()
                listAdapter.notifyDataSetChanged()
                categaryNames.clear()
            }
            res.rows.forEach {
                // a header item precedes the first record of each date group
                val categaryName = DateUtils.fromToday(it.answerStartDate)
                // categaryNames spans all loaded pages, so a date group that carries over onto the
                // next page gets no second header.
                if (!categaryNames.contains(categaryName)) {
                    categaryNames.add(categaryName)
                    listAdapter.addData(HistoryScoreInfo(categaryName = categaryName))
                }
                listAdapter.addData(it)
            }
        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefresh) pageNo--
        }, onStart = {
            if (isRefresh) {
                // Runs before the request: a refresh restarts at page 1 and a load-more moves
                // forward one page.
                pageNo = 1
            } else {
                pageNo++
            }
        })
    }
}
