/*
 * Loads study-record data from SafeTrainRepository inside launch blocks and hands each result to
 * the UI its own way: chart data through a caller's callback, the monthly list into the adapter,
 * and the total summary through LiveData.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.RecordDataSummaryResponse
import com.ixvafen.safetrain.bean.RecordTotalSummaryResponse
import com.ixvafen.safetrain.bean.StudyTimeDetailBean
import com.ixvafen.safetrain.databinding.ItemLearningFileBinding

class LearningFilesViewModel(application: Application) : BaseViewModel(application) {

    val adapter by lazy {
        // Built on first access; each row sets the item layout's studyTimeDetail variable to its
        // StudyTimeDetailBean.
        DataBindingAdapter<StudyTimeDetailBean, ItemLearningFileBinding>(R.layout.item_learning_file) { binding, item, _ ->
            binding.studyTimeDetail = item
        }
    }

    val totalSummary = MutableLiveData<RecordTotalSummaryResponse>()

    //图表数据回调
    fun getChartData(searchFlag: String, callback: (MutableList<RecordDataSummaryResponse>) -> Unit) {
        launch {
            val data = SafeTrainRepository.getRecordDataSummary(searchFlag)
            // Converts the repository result to a mutable list, the type the callback takes.
            callback.invoke(data.toMutableList())
        }
    }

    fun getListData() {
        launch {
            SafeTrainRepository.getRecordMonthSummary().apply {
                // An empty result shows the empty layout and adds no rows.
                if (isEmpty())
                    adapter.setEmptyView(R.layout.layout_empty)
                else
                    adapter.addData(this)
            }
        }
    }

    fun getTotalData() {
        launch {
            val response = SafeTrainRepository.getRecordTotalSummary()
            totalSummary.postValue(response)
        }
    }

}
