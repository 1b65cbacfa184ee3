/*
 * A form row that inflates a title, an editable value field and an underline, then applies the
 * InfoItem XML attributes to them. Callers work only with the value field: getValue reads it
 * trimmed, setValue writes it and setOnClicker attaches click handlers.
 */
package com.ixvafen.safetrain.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixvafen.safetrain.R

class InfoItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var titleView: TextView
    private var valueView: EditText

    init {
        inflate(context, R.layout.view_info_item, this)
        titleView = findViewById(R.id.titleView)
        valueView = findViewById(R.id.valueView)
        val underline = findViewById<View>(R.id.underline)
        val array = context.obtainStyledAttributes(attrs, R.styleable.InfoItem)
        // getIndex walks only the attributes that have values, so any attribute left unset keeps
        // the layout's default.
        val count = array.indexCount
        if (count >= 0) {
            for (i in 0 until count) {
                val index = array.getIndex(i)
                when (index) {
                    R.styleable.InfoItem_info_title -> {
                        var str = array.getString(index) ?: ""
                        titleView.text = str
                    }
                    R.styleable.InfoItem_info_showunderline -> {
                        // The underline stays visible unless info_showunderline is false.
                        val bl = array.getBoolean(index, true)
                        if (bl) underline.visibility = View.VISIBLE
                        else underline.visibility = View.GONE
                    }
                    R.styleable.InfoItem_android_hint -> {
                        var str = array.getString(index) ?: ""
                        valueView.hint = str
                    }
                    R.styleable.InfoItem_android_text -> {
                        var str = array.getString(index) ?: ""
                        valueView.setText(str)
                    }
                    R.styleable.InfoItem_android_textColor -> {
                        // c_666 is used only when the textColor value cannot be read as a color.
                        val color = ContextCompat.getColor(context, R.color.c_666)
                        valueView.setTextColor(array.getColor(index, color))
                    }
                    R.styleable.InfoItem_android_focusable -> {
                        // Both focus flags follow the attribute, so false blocks focus by touch as
                        // well as by key navigation.
                        val focusable = array.getBoolean(index, false)
                        valueView.isFocusable = focusable
                        valueView.isFocusableInTouchMode = focusable
                    }
                }
            }
        }
        // The TypedArray goes back to the pool here and must not be read after this.
        array.recycle()
    }

    fun getValue(): String {
        // Leading and trailing whitespace is dropped, so a field holding only spaces reads as an
        // empty string.
        return valueView.text.toString().trim()
    }

    fun setValue(str: String) {
        valueView.setText(str)
    }

    fun setOnClicker(listener: OnClickListener) {
        valueView.setOnClickListener(listener)
    }

}
