package com.ixvafen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.Glide

/**
 * A row of a settings list: its title (android:text) on the left; on the right a text
 * (android:hint until setRightText), an image (setRightImage) or, when android:checkable is true,
 * a switch. A click on the row goes to OnSettingItemClick.
 */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnSettingItemClick {
        fun click()
    }

    private val titleView = TextView(context)
    private val rightText = TextView(context)
    private val rightImage = ImageView(context)
    private val switch = SwitchCompat(context)
    private var checkedListener: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs,
            intArrayOf(android.R.attr.text, android.R.attr.hint, android.R.attr.checkable))
        titleView.text = a.getText(0)
        rightText.text = a.getText(1)
        switch.visibility = if (a.getBoolean(2, false)) VISIBLE else GONE
        a.recycle()
        val size = (40 * resources.displayMetrics.density).toInt()
        rightImage.visibility = GONE
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText)
        addView(rightImage, LayoutParams(size, size))
        addView(switch)
        switch.setOnCheckedChangeListener { _, isChecked -> checkedListener?.invoke(isChecked) }
    }

    fun setOnSettingItemClick(listener: OnSettingItemClick) {
        setOnClickListener { listener.click() }
    }

    fun setRightText(text: String?) {
        rightText.text = text
    }

    fun setRightImage(url: String?, placeholder: Int) {
        rightImage.visibility = VISIBLE
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(rightImage)
    }

    fun changeChecked(checked: Boolean) {
        switch.isChecked = checked
    }

    fun setOnCheckedChange(listener: (Boolean) -> Unit) {
        checkedListener = listener
    }
}
