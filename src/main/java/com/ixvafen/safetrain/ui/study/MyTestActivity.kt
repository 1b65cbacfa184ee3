/*
 * Lists exam plans the user can take, paging them from SafeTrainRepository by the selected type,
 * status and time, and opens TestStartActivity for a tapped row. Status options start with an
 * "all" entry and are extended asynchronously from the "exam_state" dictionary. Type options come
 * from a JSON list cached in MMKV. Each row's label is found by matching its state against the
 * loaded statuses.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.fromJsonList
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ClassInfo
import com.ixvafen.safetrain.databinding.ItemRecentlyStudyBinding
import com.ixvafen.safetrain.ui.TestStartActivity

class MyTestActivity : TrainExamBaseListActivity<ClassInfo, ItemRecentlyStudyBinding>() {

    override val titile: String get() {
        return "参加考试"
    }

    override val adapter: DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding> get() {
        return listAdapter
    }

    private val listAdapter: DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding> by lazy {
        DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding>(
            R.layout.item_recently_study,
            { binding: ItemRecentlyStudyBinding, item: ClassInfo, _: BaseViewHolder ->
                binding.classInfo = item
                // Until the dictionary load finishes, only the empty-valued "全部" entry exists, so
                // a row with a non-empty state gets an empty label. If values repeat, the first
                // match wins.
                val dictList = stateList.filter {  dictBean -> dictBean.dictValue == item.state }
                binding.tvPercent.text = if (dictList.isNotEmpty()) dictList[0].dictName else ""
                // States "1", "2" and "3" are shown in orange; any other state, including null, is
                // grey.
                binding.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        this@MyTestActivity, if (item.state == "1" || item.state == "2" || item.state == "3") R.color.orenge_color else R.color.c_999
                    )
                )
                binding.pbProgress.visibility = View.INVISIBLE
                binding.tvName.text = "${item.trainCount}题"//题量
            })
    }

    /**
     * Index 0 is the empty-valued "all" entry and getDicts appends the fetched states after it.
     * statusList returns this same instance, so the filter sees the additions.
     */
    val stateList = arrayListOf(
        DictBean(
            dictName = "全部",
            dictValue = ""
        )
    )

    //考试状态
    private fun getDicts(dictType: String) {
        launch({
            stateList.addAll(
                SafeTrainRepository.getDictList(dictType).map {
                    DictBean(
                        dictName = it.dictLabel,
                        dictValue = it.dictValue,
                    )
                }
            )
            // Rows that arrived before the states are bound again with their labels.
            listAdapter.notifyDataSetChanged()
        }, onFinally = {})
    }

    override val statusList: ArrayList<DictBean> get() {
        return stateList
    }

    override val typeList: ArrayList<DictBean> get() {
        // The list is rebuilt from the cache on every read, so each access returns a new list with
        // "all" at index 0.
        val jsonString = MMKVUtil.decodeString("key_study_categary")
        if (jsonString.isNullOrEmpty()) {
            return arrayListOf<DictBean>(
                DictBean(
                    dictName = "全部",
                    dictValue = ""
                )
            )
        } else {
            val list = fromJsonList(jsonString, DictBean::class.java)
            list.add(
                0, DictBean(
                    dictName = "全部",
                    dictValue = "",
                )
            )
            return list
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate, so statuses and rows may arrive in either order; getDicts
        // rebinds rows when statuses land.
        getDicts("exam_state")
        super.onCreate(savedInstanceState)
    }

    override suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<ClassInfo> {
        val result = SafeTrainRepository.getPlanExamList(
            pageNo,
            pageSize,
            typeSelected?.dictValue,
            statusSelected?.dictValue,
            time
        ).rows

        return ArrayList(result)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every adapter item to be a ClassInfo.
        val info = adapter.getItem(position) as ClassInfo
        startActivity(Intent(this, TestStartActivity::class.java).apply {
            putExtra("testType", 6)
            putExtra("planId", info.planId)
            putExtra("planSonId", info.planSonId)
        })
    }
}
