/*
 * Lets a layout set a RecyclerView's adapter through the "adapter" binding attribute; null removes
 * it.
 */
package com.ixvafen.base.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("adapter")
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        view.adapter = adapter
    }
}
