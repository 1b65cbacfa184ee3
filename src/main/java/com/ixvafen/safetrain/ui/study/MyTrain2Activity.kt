/*
 * Shows the training plans the user has joined as a paged list with type and status filters. The
 * base class asks for pages through getListData and builds its filter choices from statusList and
 * typeList. onCreate starts loading the plan-state dictionary into stateList. The row binder reads
 * stateList, so the adapter is refreshed once the states arrive. Tapping a row opens that plan's
 * task details.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.fromJsonList
import com.ixvafen.base.extension.visibleOrGone
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ClassInfo
import com.ixvafen.safetrain.databinding.ItemRecentlyStudyBinding

class MyTrain2Activity : TrainExamBaseListActivity<ClassInfo, ItemRecentlyStudyBinding>() {

    private val listAdapter by lazy {
        DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding>(R.layout.item_recently_study,
            { binding, item, _ ->
                binding.classInfo = item
                // The label is the first state whose dictValue equals item.state. If the states
                // have not loaded yet, no entry matches and the label stays blank.
                val list = stateList.filter {
                    it.dictValue == item.state
                }
                binding.tvPercent.text = if (list.isNotEmpty()) list[0].dictName else ""
                binding.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        this@MyTrain2Activity,
                        if (item.state == "0" || item.state == "1") R.color.orenge_color else R.color.c_999
                    )
                )
                binding.pbProgress.visibleOrGone(item.state == "0" || item.state == "1")
                binding.tvName.text = "${item.trainCount}节课"
            })
    }

    override val adapter: DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding>
        get() = listAdapter

    /**
     * A filter with nothing selected passes null for that argument, and time is passed through
     * unchanged.
     */
    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<ClassInfo> {
        val rsp = SafeTrainRepository.getPlanTrainList(
            pageNo,
            pageSize,
            typeSelected?.dictValue,
            statusSelected?.dictValue,
            time
        )
        return ArrayList(rsp.rows)
    }

    /**
     * The "全部" entry stays at index 0, and the fetched states are appended after it.
     */
    internal val stateList = arrayListOf(DictBean(dictName = "全部", dictValue = ""))
    override val statusList: ArrayList<DictBean>
        get() = stateList
    override val typeList: ArrayList<DictBean>
        get() {
            // The list is rebuilt on every read. With no cached categories only the "全部" entry is
            // returned; otherwise that entry is put in front of the parsed categories.
            val json = MMKVUtil.decodeString("key_study_categary")
            return if (json.isNullOrEmpty()) {
              arrayListOf(DictBean(dictName = "全部", dictValue = ""))
            } else json.fromJsonList(DictBean::class.java).apply {
                add(0, DictBean(dictName = "全部", dictValue = ""))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dictionary request is launched before the base setup runs. Its result arrives
        // asynchronously, possibly after rows are already bound.
        getDicts("train_plan_state")
        super.onCreate(savedInstanceState)
    }

    // Appends the fetched plan states to the status filter list
    private fun getDicts(type: String) {
        launch({
            val list = SafeTrainRepository.getDictList(type)
            stateList.addAll(list.map {
                DictBean(dictName = it.dictLabel, dictValue = it.dictValue)
            })
            // Rows that arrived before the states are bound again with their labels.
            listAdapter.notifyDataSetChanged()
        }, onStart = {})
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on every row of the list being a ClassInfo.
        val clickItem = adapter.getItem(position) as ClassInfo
        startActivity(
            Intent(this, TrainTaskInfoActivity::class.java).apply {
                // The task screen receives both identifiers of the clicked plan as extras.
                putExtra("planId", clickItem.planId)
                putExtra("planSonId", clickItem.planSonId)
            }
        )
    }

    override val titile: String
        get() = "参加培训"

}
