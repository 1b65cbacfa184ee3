/*
 * Loads a class's certificate exam score history and flattens it into one adapter list, with a day
 * header row ahead of that day's score rows. getData fills listAdapter, and the binder checks
 * categaryName to pick which layout binding a row gets.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.app.Application
import com.ixvafen.base.base.DataBindingMultiItemAdapter
import com.ixvafen.base.extension.visible
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.HistoryScoreInfo
import com.ixvafen.safetrain.databinding.ItemHistoryScoreBinding
import com.ixvafen.safetrain.databinding.ItemScoreHistoryCategaryBinding

class CertHistoryTestViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Two item types share one HistoryScoreInfo list: type 0 is the day header layout and type 1
     * is the score row layout.
     */
    val listAdapter by lazy {
        DataBindingMultiItemAdapter<HistoryScoreInfo>(
            { itemType(0, R.layout.item_score_history_categary);itemType(1, R.layout.item_history_score)},
            { binding, item ->
                if (item.categaryName.isNotEmpty()){
                    // Entries built with a categaryName are header rows, so the binding must be
                    // the header layout's binding.
                    binding as ItemScoreHistoryCategaryBinding
                    binding.historyScoreInfo = item
                }else{
                    binding as ItemHistoryScoreBinding
                    binding.scoreInfo = item
                    // The label is reset and then extended on every bind, so a recycled view never
                    // keeps an old score. For examScore 85 it reads "模拟考试 85".
                    binding.examNameView.text = "模拟考试"
                    binding.examNameView.visible()
                    binding.examNameView.append(" " + item.answerType)
                }

            }
        )
    }

    /**
     * Holds the day labels already added as headers. It lives as long as the view model, so each
     * day's header is added once.
     */
    val categaryNames = ArrayList<String>()
    fun getData(classInfoId: String){
        launch {
            val list = SafeTrainRepository.getCertHistoryScoreList(classInfoId)
            // The empty layout is attached only once, after loading has finished, so it does not
            // show while the request is running.
            if (!listAdapter.hasEmptyView()){
                listAdapter.setEmptyView(R.layout.layout_empty)
            }
            list.forEach {
                // one category header per distinct day, followed by its entries
                var historyCategary = DateUtils.fromToday(it.examStartTime)
                // The header is checked before each entry, so only a day's first entry adds its
                // header.
                if (!categaryNames.contains(historyCategary)){
                    categaryNames.add(historyCategary)
                    listAdapter.addData(HistoryScoreInfo(categaryName = historyCategary))
                }
                // Unanswered is topic count minus answer count; for example 50 topics with 42
                // answered gives 8. The score goes in as text.
                listAdapter.addData((HistoryScoreInfo(examRightTotal=it.answerNum,examNotDoneTotal=it.topicNum-it.answerNum,
                     answerStartDate=it.examStartTime,
                     answerType = it.examScore.toString()
                )
                ))
            }
        }
    }

}
