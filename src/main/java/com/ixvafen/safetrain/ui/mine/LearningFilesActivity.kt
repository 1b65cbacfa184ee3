/*
 * Shows a learning-record bar chart that switches between a daily series and a monthly series.
 * Each series is fetched once through the view model and kept in its own list. onCreate starts the
 * requests and wires the two toggle buttons to changeData, which stores the chosen mode in isDay,
 * recolors the buttons, and either redraws from the cached list or fetches the missing series.
 * setChartData draws one bar per item and highlights the last bar. That highlight triggers the
 * selection listener, which fills the two text views from the bar's value and the date of the
 * matching item.
 */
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.ui.widget.BarChartHelper

class LearningFilesActivity :
    BaseMvvmActivity<ActivityLearningfilesBinding, LearningFilesViewModel>(R.layout.activity_learningfiles) {

    private val barChartUtils by lazy {
        BarChartHelper(binding.chart)
    }

    private val dayList = arrayListOf<RecordDataSummaryResponse>()
    private val monthList = arrayListOf<RecordDataSummaryResponse>()


    /**
     * True while the daily series is selected. Fetch callbacks check it, so a response arriving
     * after the user has switched modes only fills its cache and does not replace the chart.
     */
    private var isDay = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        binding.toolbar.setOnMenuClickListener {
            startActivity(Intent(this, StudyTimeDetailActivity::class.java))
        }
        viewModel.getTotalData()

        // The daily series loads at start because isDay begins as true. "d" requests the daily
        // series, and "m" in changeData requests the monthly one.
        viewModel.getChartData("d") {
            dayList.clear()
            dayList.addAll(it)
            if (isDay) setChartData(dayList)
        }

        viewModel.getListData()

        binding.btnPrimary.singleClick {
            changeData(true)
        }

        binding.btnSecondary.singleClick {
            changeData(false)
        }
        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // A bar's x is its index in the list being shown, so it indexes dayList or
                // monthList directly according to isDay. For example, selecting bar x=3 shows item
                // 3's recordDate.
                binding.tvTop.text = e?.y?.toInt().toString()
                binding.tvBottom.text =
                    if (isDay) dayList[e?.x?.toInt()!!].recordDate else monthList[e?.x?.toInt()!!].recordDate
            }

            override fun onNothingSelected() {

            }
        })
    }

    private fun setChartData(list: ArrayList<RecordDataSummaryResponse>) {
        // Labels are built in list order, so label i sits under the bar created at index i below.
        barChartUtils.setLabels(list.map { it.recordDate }.toTypedArray())

        val barEntryList = mutableListOf<BarEntry>()
        var maxValue = 0f
        // Each item's index becomes its bar's x, and the loop tracks the largest value. For
        // example, values 2, 5 and 3 give bars at x=0, 1 and 2, with maxValue 5 and a size of 3
        // passed to updateLimits. An empty list passes 0 and 0.
        list.forEachIndexed { index, item ->
            val value = item.recordData.toFloat()
            barEntryList.add(BarEntry(index.toFloat(), value))
            if (value > maxValue) {
                maxValue = value
            }
        }
        barChartUtils.updateLimits(maxValue, barEntryList.size)

        val barDataSet = BarDataSet(barEntryList, "")
        barDataSet.setValueTextColor(Color.parseColor("#f3f3f3"))
        barDataSet.setValueTextSize(12f)
        barDataSet.setHighLightColor(Color.parseColor("#f3f3f3"))
        barDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })

        barDataSet.setColor(ContextCompat.getColor(this, R.color.orenge_color))
        barDataSet.setHighLightAlpha(255)

        val barData = BarData(listOf(barDataSet))
        barData.setBarWidth(0.4f)
        binding.chart.setData(barData)
        binding.chart.invalidate()

        // Highlighting the last bar fills tvTop and tvBottom through the selection listener. It is
        // skipped for an empty list, which has no bar to select.
        if (list.isNotEmpty()) binding.chart.highlightValue((list.size - 1).toFloat(), 0)
    }

    private fun changeData(isDay: Boolean) {
        this@LearningFilesActivity.isDay = isDay
        binding.btnPrimary.delegate.setSolidColor(ContextCompat.getColor(this, if (isDay) R.color.c_f5 else R.color.white))
        binding.btnSecondary.delegate.setSolidColor(ContextCompat.getColor(this, if (isDay) R.color.white else R.color.c_f5))
        if (isDay) {
            // An empty cache means the series has not been loaded yet, so it is fetched. If the
            // response is empty, the cache stays empty and the next switch fetches again.
            if (dayList.isEmpty()) {
                viewModel.getChartData("d") {
                    dayList.clear()
                    dayList.addAll(it)
                    if (this@LearningFilesActivity.isDay) setChartData(dayList)
                }
            } else setChartData(dayList)
        } else {
            if (monthList.isEmpty()) {
                viewModel.getChartData("m") {
                    monthList.clear()
                    monthList.addAll(it)
                    if (!this@LearningFilesActivity.isDay) setChartData(monthList)
                }
            } else setChartData(monthList)
        }
    }
}
