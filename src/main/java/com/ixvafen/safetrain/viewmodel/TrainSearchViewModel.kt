/*
 * Loads a paged course search into a list adapter, replacing the list on refresh or appending rows
 * on load-more, and publishes whether another page seems available.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.CourseAdapter

class TrainSearchViewModel(application: Application) : BaseViewModel(application) {
    val listAdapter: CourseAdapter by lazy { CourseAdapter(true) }
    var hasMore: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * One-based page counter shared by refresh and load-more calls.
     */
    private var pageNo = 1
    fun getStudyList(isRefresh: Boolean, keyword: String) {
        // pageNo changes in onStart, before the request; a failed load-more request steps it back.
        launch({
            val res =
                SafeTrainRepository.getCourseList(courseName = keyword, pageNum = pageNo)
            if (isRefresh) {
                // The empty view is attached once, on the first refresh, and kept afterwards.
                if (!listAdapter.hasEmptyView()) {
                    listAdapter.setEmptyView(R.layout.layout_empty)
                }
                listAdapter.setNewInstance(ArrayList(res.rows))
            } else {
                listAdapter.addData(res.rows)
            }
            // A short page ends paging: 7 rows posts false, while exactly 10 posts true and the
            // next request may return none.
            if (res.rows.count() < 10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }
        }, onError = {
            if (!isRefresh) pageNo--
        }, onStart = {
            if (isRefresh) {
                pageNo = 1
            } else {
                pageNo++
            }
        })
    }
}
