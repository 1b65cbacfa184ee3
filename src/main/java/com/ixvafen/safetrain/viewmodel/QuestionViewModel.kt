/*
 * Loads paged question lists from SafeTrainRepository, either filtered by a keyword or with no
 * keyword, into one shared QuestionAdapter. Both loaders share pageNo and hasMore. A refresh
 * resets pageNo to 1 and replaces the adapter's data, while a load-more raises pageNo and appends
 * the new rows. hasMore tells observers whether another page is likely, and
 * showLoading/hideLoading bracket each request.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.QuestionAdapter

class QuestionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built lazily on first use, and showCategory is true for every list this ViewModel loads.
     */
    val listAdapter: QuestionAdapter by lazy {
        QuestionAdapter(showCategory = true)
    }


    //是否还有更多
    var hasMore: MutableLiveData<Boolean> = MutableLiveData(true)

    // 分页
    var pageNo = 1

    // 题库列表
    fun getQuestionList(isRefresh: Boolean, keyword: String) {
        launch({
            val result = SafeTrainRepository.getQuestionList(keyword, pageNo)
            // 是否刷新
            if (isRefresh) {
                // listView 没有添加 EmptyView 则添加
                if (!listAdapter.hasEmptyView()) {
                    listAdapter.setEmptyView(R.layout.layout_empty)
                }
                // The rows are copied into a new ArrayList, so the adapter holds its own mutable
                // list rather than the list returned by the repository.
                listAdapter.setNewInstance(ArrayList(result.rows))

            } else {
                listAdapter.addData(result.rows)
            }
            // A page with fewer than 10 rows counts as the last one. For example, 7 rows sets
            // hasMore to false, while exactly 10 keeps it true even if the next page comes back
            // empty. postValue allows this update to be made off the main thread.
            if (result.rows.size < 10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }

        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefresh) pageNo--
        }, onStart = {
            showLoading()
            if (isRefresh) {
                pageNo = 1
            } else {
                // Load-more moves to the next page, e.g. from 2 to 3, and onError steps it back if
                // the request fails.
                pageNo++
            }
        }, onFinally = {
            hideLoading()
        })
    }

    // 题库列表
    fun getQuestionMyList(isRefresh: Boolean) {
        launch({
            // Follows the same refresh, append and hasMore flow as getQuestionList, but passes
            // only the page number.
            val result = SafeTrainRepository.getQuestionMyList(pageNo)
            // 是否刷新
            if (isRefresh) {
                // listView 没有添加 EmptyView 则添加
                if (!listAdapter.hasEmptyView()) {
                    listAdapter.setEmptyView(R.layout.layout_empty)
                }

                listAdapter.setNewInstance(ArrayList(result.rows))

            } else {
                listAdapter.addData(result.rows)
            }
            if (result.rows.size < 10) {
                hasMore.postValue(false)
            } else {
                hasMore.postValue(true)
            }

        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefresh) pageNo--
        }, onStart = {
            showLoading()
            if (isRefresh) {
                pageNo = 1
            } else {
                pageNo++
            }
        }, onFinally = {
            hideLoading()
        })
    }


}
