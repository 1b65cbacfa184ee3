/*
 * Single-layout list adapter that hands each row's data binding, item and holder to a lambda given
 * by the caller. BaseQuickAdapter does the inflation and recycling.
 */
package com.ixvafen.base.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The item binding gets the holder's binding, the item and the holder.
 */
class DataBindingAdapter<T, VB : ViewDataBinding>(
    layoutResId: Int,
    private val onConvert: (binding: VB, item: T, holder: BaseViewHolder) -> Unit
) : BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<VB>, item: T) {
        // A holder with no data binding is skipped, so that row is left unbound.
        val binding: VB = holder.dataBinding ?: return
        onConvert(binding, item, holder)
    }

}
