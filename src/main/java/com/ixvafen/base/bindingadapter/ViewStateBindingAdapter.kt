/*
 * Maps layout binding attributes onto plain view properties. @JvmStatic makes each function a
 * static method that data binding can call on the object.
 */
package com.ixvafen.base.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * Visibility, clicks and the selected ("active") state, set from layouts.
 */
object ViewStateBindingAdapter {
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE rather than INVISIBLE, so the view also gives up its space in the
        // layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("clickListener")
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Does the same as clickListener, so a layout may use either attribute name. A null listener
     * removes the click handler.
     */
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("imageActive")
    fun setImageActive(view: ImageView, active: Boolean) {
        // Selected state is what lets a state-list drawable or color show the active look.
        view.isSelected = active
    }

    @JvmStatic
    @BindingAdapter("textActive")
    fun setTextActive(view: TextView, active: Boolean) {
        view.isSelected = active
    }
}
