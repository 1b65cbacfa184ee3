/*
 * Multi-type list adapter. A setup lambda, run during construction, maps each item type to a
 * layout through itemType. Binding is delegated to onConvert, which receives a plain
 * ViewDataBinding and must cast it based on the item.
 */
package com.ixvafen.base.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DataBindingMultiItemAdapter<T : MultiItemEntity>(
    block: DataBindingMultiItemAdapter<T>.() -> Unit,
    private val onConvert: (binding: ViewDataBinding, item: T) -> Unit
) : BaseMultiItemQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>() {

    init {
        // Runs after the superclass is built, so itemType calls inside block register layouts
        // before any rows are created.
        block(this)
    }

    fun itemType(type: Int, @LayoutRes layoutResId: Int) {
        super.addItemType(type, layoutResId)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // Rows without a data binding are skipped and never reach onConvert.
        val binding: ViewDataBinding = holder.dataBinding ?: return
        onConvert(binding, item)
    }

}
