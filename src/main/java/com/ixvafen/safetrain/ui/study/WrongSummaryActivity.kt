/*
 * Shows a summary of the user's wrong answers: three totals and a two-column grid of question
 * groups, with two tabs that switch between grouping modes 0 and 1. Counts and groups come from
 * SafeTrainRepository inside launch blocks that write to the views once the call returns. Tapping
 * a group opens Testing2Activity with that group's questions. A stored auto-remove switch decides
 * whether the list loads once in onCreate or again on every onStart.
 */
package com.ixvafen.safetrain.ui.study

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.widget.GridSpaceItemDecoration
import com.ixvafen.base.widget.SettingItem
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.WrongTypeInfo
import com.ixvafen.safetrain.databinding.ActivityWrongsummaryBinding
import com.ixvafen.safetrain.databinding.ItemWrongSummaryBinding
import com.ixvafen.safetrain.ui.Testing2Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener

class WrongSummaryActivity : BaseActivity() {
    @SuppressLint("NotifyDataSetChanged")
    fun clearAllWrong() {
        // Zeroes the counters and empties the list locally after the removal call instead of
        // querying the repository again.
        launch {
            SafeTrainRepository.removeAllError()
            binding.tvWrongCount.text = "0"
            binding.tvWrongCountDay.text = "0"
            binding.tvWrongCountMonth.text = "0"
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getCountSummary() {
        launch {
            val wrongSummary = SafeTrainRepository.countUserQuestionsError()
            binding.tvWrongCount.text = "${wrongSummary.wrongQuestionTotal}"
            binding.tvWrongCountDay.text = "${wrongSummary.dayWrongQuestion}"
            binding.tvWrongCountMonth.text = "${wrongSummary.monthWrongQuestion}"
        }
    }

    /**
     * True selects type 0 (the tvWrongClass tab) and false selects type 1; setUIState, the tab
     * listeners and onStart all read it.
     */
    var isWrongClass = true

    fun getWrongList(type: Int) {
        launch {
            val wrongList = SafeTrainRepository.typeCountUserQuestionsError(type)
            // The empty layout is attached only on the first load and appears whenever the new
            // list is empty.
            if (!adapter.hasEmptyView()) adapter.setEmptyView(R.layout.layout_empty2)
            // setNewInstance replaces the whole data set, so switching tabs drops the other type's
            // groups.
            adapter.setNewInstance(wrongList.toMutableList())
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setUIState() {
        binding.tvWrongClass.typeface =
            if (isWrongClass) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvWrongType.typeface =
            if (!isWrongClass) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.ivWrongClass.visibility = if (isWrongClass) View.VISIBLE else View.INVISIBLE
        // Exactly one tab indicator is visible; INVISIBLE keeps the hidden one's layout space.
        binding.ivWrongType.visibility = if (isWrongClass) View.INVISIBLE else View.VISIBLE
    }

    val adapter by lazy {
        DataBindingAdapter<WrongTypeInfo, ItemWrongSummaryBinding>(R.layout.item_wrong_summary, { binding, item, _ ->
            binding.tvName.text = item.name
            // The count shown is the size of the group's own question list.
            binding.tvCount.text = "${item.questionsDtos.size}"
        }).also {
            it.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WrongTypeInfo
                startActivity(Intent(this, Testing2Activity::class.java).apply {
                    putExtra("testType", 2)
                    // The group's questions are passed whole as a Parcelable list, so
                    // Testing2Activity gets exactly the questions counted on the card.
                    putParcelableArrayListExtra("questions", ArrayList(item.questionsDtos))
                })
            }
        }
    }

    private lateinit var binding: ActivityWrongsummaryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWrongsummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.rvWrongSummary.addItemDecoration(
            GridSpaceItemDecoration(
                2, 10, 10
            )
        )
        binding.rvWrongSummary.adapter = adapter

        binding.tvWrongClass.singleClick {
            // Tapping the tab that is already selected does nothing, so it causes no reload.
            if (!isWrongClass) {
                isWrongClass = true
                setUIState()
                getWrongList(0)
            }
        }
        binding.tvWrongType.singleClick {
            if (isWrongClass) {
                isWrongClass = false
                setUIState()
                getWrongList(1)
            }
        }
        setUIState()

        // A missing key counts as off.
        isAutoRemove = MMKVUtil.decodeBoolean("key_auto_remove_wrong") ?: false
        binding.siWrong.changeChecked(isAutoRemove)
        binding.siWrong.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
            }
        })
        binding.siWrong.setOnCheckedChange(object : SettingItem.OnCheckedChangeListener {
            override fun onCheckedChange(isChecked: Boolean) {
                isAutoRemove = isChecked
                MMKVUtil.encode("key_auto_remove_wrong", isChecked)
            }
        })
        binding.llClearAll.singleClick {
            XPopup.Builder(this@WrongSummaryActivity).isDestroyOnDismiss(true)
                .asConfirm("提示", "确定要清空全部错题？", object : OnConfirmListener {
                    override fun onConfirm() {
                        clearAllWrong()
                    }
                }).show()
        }
        getCountSummary()
        // With auto-remove on, onStart loads the list instead, so loading here too would fetch it
        // twice. onStart also reloads it after returning from a test. The totals are fetched only
        // in onCreate.
        if (!isAutoRemove) getWrongList(0)
    }

    override fun onStart() {
        super.onStart()
        if (isAutoRemove) {
            getWrongList(if (isWrongClass) 0 else 1)
        }
    }

    private var isAutoRemove = false
}
