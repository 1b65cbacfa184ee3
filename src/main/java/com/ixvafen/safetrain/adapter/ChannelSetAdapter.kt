/*
 * Binds a sectioned channel list: the base adapter sends header entries to convertHeader with the
 * title layout and other entries to convert with the child layout, and both read the same
 * ChannelBean type.
 */
package com.ixvafen.safetrain.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.ChannelBean

/**
 * Description: 栏目Adapter
 */
class ChannelSetAdapter(data: MutableList<ChannelBean>) :
    BaseSectionQuickAdapter<ChannelBean, BaseViewHolder>(
        R.layout.item_channel_title,
        R.layout.item_channel_child,
        data
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: ChannelBean) {
        helper.setText(R.id.tv_channel, item.headerTitle)
    }

    override fun convert(helper: BaseViewHolder, item: ChannelBean) {
        helper.apply {
            setText(R.id.tv_channel_child, item.name)
            // Checked state is set on every bind, so a recycled row never keeps the previous
            // item's selection.
            getView<RadioButton>(R.id.tv_channel_child).isChecked = item.isCheck
        }
    }
}
