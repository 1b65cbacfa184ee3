// Stand-in for the loper7 DateTimePicker's CardDatePickerDialog (DateTimePicker is not served here): a dialog
// with the given title and the platform DatePicker, starting at today; its confirm button hands the picked
// date (at the current time of day, in epoch milliseconds) to the setOnChoose callback.
package com.loper7.date_time_picker.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, builder: Builder) : AlertDialog(context) {

    init {
        val picker = DatePicker(context)
        val today = Calendar.getInstance()
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        setTitle(builder.title)
        setView(picker)
        setButton(DialogInterface.BUTTON_POSITIVE, builder.chooseText) { _, _ ->
            val chosen = Calendar.getInstance()
            chosen.set(picker.year, picker.month, picker.dayOfMonth)
            builder.onChoose?.invoke(chosen.timeInMillis)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var displayTypes: List<Int> = emptyList()
        internal var focusDateInfo = true
        internal var backNow = true
        internal var labels: List<String> = emptyList()
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(value: String): Builder = apply { title = value }

        fun setDisplayType(vararg types: Int): Builder = apply { displayTypes = types.toList() }

        fun showFocusDateInfo(value: Boolean): Builder = apply { focusDateInfo = value }

        fun showBackNow(value: Boolean): Builder = apply { backNow = value }

        fun setLabelText(vararg text: String): Builder = apply { labels = text.toList() }

        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
