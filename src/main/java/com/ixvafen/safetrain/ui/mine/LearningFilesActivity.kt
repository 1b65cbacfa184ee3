package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.RecordDataSummaryResponse
import com.ixvafen.safetrain.databinding.ActivityLearningfilesBinding
import com.ixvafen.safetrain.viewmodel.LearningFilesViewModel
import f.f.a.a.d.a_2
import f.f.a.a.d.b_2
import app.ui.widget.d_2

/**
 * Shows study records as a bar chart that switches between daily and monthly data. Each list is
 * kept after its first fetch.
 */
class LearningFilesActivity :
    BaseMvvmActivity<ActivityLearningfilesBinding, LearningFilesViewModel>(R.layout.activity_learningfiles) {

    private val barChartUtils by lazy {
        d_2(binding.chart)
    }

    /**
     * Filled once and then reused by changeData. A fetch that returns nothing leaves the list
     * empty, so the next switch requests it again.
     */
    private val dayList = arrayListOf<RecordDataSummaryResponse>()
    private val monthList = arrayListOf<RecordDataSummaryResponse>()


    /**
     * Picks which list onValueSelected indexes into, so it must match the list currently drawn.
     */
    private var isDay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        binding.toolbar.setOnMenuClickListener {
            startActivity(Intent(this, StudyTimeDetailActivity::class.java))
        }
        viewModel.getTotalData()

        viewModel.getChartData("d") {
            dayList.addAll(it)
            setChartData(dayList)
        }

        viewModel.getListData()

        binding.changeDay.singleClick {
            changeData(true)
        }

        binding.changeMonth.singleClick {
            changeData(false)
        }
        binding.chart.setOnChartValueSelectedListener(object : f.f.a.a.h.d_2 {
            override fun onValueSelected(e: Entry?, h: f.f.a.a.f.d_2?) {
                // The entry's x value is its list index (see setChartData), which maps the
                // selected bar back to its recordDate.
                binding.tvTop.text = e?.c()?.toInt().toString()
                binding.tvBottom.text =
                    if (isDay) dayList[e?.f()?.toInt()!!].recordDate else monthList[e?.f()?.toInt()!!].recordDate
            }

            override fun onNothingSelected() {

            }
        })
    }

    private fun setChartData(list: ArrayList<RecordDataSummaryResponse>) {
        barChartUtils.d(list.map { it.recordDate }.toTypedArray())

        val barEntryList = mutableListOf<BarEntry>()
        // Starting at 0 means all-negative data yields 0. For example, values 3, 7, 2 give
        // maxValue 7 and size 3.
        var maxValue = 0f
        list.forEachIndexed { index, item ->
            val value = item.recordData.toFloat()
            // The x value is the list index, which is what the selection listener relies on.
            barEntryList.add(BarEntry(index.toFloat(), value))
            if (value > maxValue) {
                maxValue = value
            }
        }
        barChartUtils.b(maxValue, barEntryList.size)

        val barDataSet = b_2(barEntryList, "")
        barDataSet.U0(Color.parseColor("#f3f3f3"))
        barDataSet.V0(12f)
        barDataSet.T0(Color.parseColor("#f3f3f3"))
        barDataSet.e0(object : f.f.a.a.e.d_2() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })

        barDataSet.c1(ContextCompat.getColor(this, R.color.orenge_color))
        barDataSet.g1(255)

        val barData = a_2(listOf(barDataSet))
        barData.t(0.4f)
        binding.chart.setData(barData)
        binding.chart.invalidate()

        // Guarded because an empty list would pass index -1.
        if (list.isNotEmpty()) binding.chart.n(list.size - 1, 0)
    }

    private fun changeData(isDay: Boolean) {
        // Qualified because the parameter shadows the field.
        this@LearningFilesActivity.isDay = isDay
        binding.changeDay.delegate.f(ContextCompat.getColor(this, if (isDay) R.color.c_f5 else R.color.white))
        binding.changeMonth.delegate.f(ContextCompat.getColor(this, if (isDay) R.color.white else R.color.c_f5))
        if (isDay) {
            if (dayList.isEmpty()) {
                viewModel.getChartData("d") {
                    dayList.addAll(it)
                    setChartData(dayList)
                }
            } else setChartData(dayList)
        } else {
            if (monthList.isEmpty()) {
                viewModel.getChartData("m") {
                    monthList.addAll(it)
                    setChartData(monthList)
                }
            } else setChartData(monthList)
        }
    }
}
