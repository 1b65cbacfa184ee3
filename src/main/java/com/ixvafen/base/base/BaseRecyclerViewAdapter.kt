/*
 * Adapts BaseQuickAdapter so each row of the given layout is bound by a caller-supplied lambda,
 * which receives the item first and then its view holder.
 */
package com.ixvafen.base.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 统一包装  RecyclerView + BaseQuickAdapter
 */
class BaseRecyclerViewAdapter<T>(
    @LayoutRes layoutResId: Int,
    private val onConvert: (bean: T, holder: BaseViewHolder) -> Unit
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: T) {
        onConvert(item, holder)
    }
}
