/*
 * Binding adapters that set a TextView's weight, text color and size from layout attributes.
 */
package com.ixvafen.base.bindingadapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("setBold")
    fun setBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD);
        } else {
            view.setTypeface(null, Typeface.NORMAL);
        }
    }

    @JvmStatic
    @BindingAdapter("colorString")
    fun setColor(view: TextView, color: String?) {
        if (color != null) {
            // Spaces are stripped before parsing, so "#FF 00 00" becomes "#FF0000". An unparseable
            // string throws from Color.parseColor.
            view.setTextColor(Color.parseColor(color.replace(" ", "")))
        }
    }

    @JvmStatic
    @BindingAdapter("sizeInt")
    fun setSizeInt(view: TextView, size: Float?) {
        if (size != null)
            // Zero falls back to 15 sp, and null leaves the size as it is.
            view.textSize = if (size== 0f)
                15f
            else
                size
    }
}
