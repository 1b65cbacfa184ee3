/*
 * Binds one Course row of the catalog and passes taps on it along as an event.
 */
package com.ixvafen.safetrain.ui.obtaincert.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.extension.postEvent
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.Course

class ItemNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_obtain_cert_catelog_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This is a smart cast, so a node that is not a Course throws ClassCastException here.
        item as Course
        // The description is courseSecond and precent joined by two spaces. The title turns
        // orange-red while isPlay is true and is gray otherwise.
        helper.setText(R.id.tvTitle, item.courseName)
            .setText(
                R.id.tvDesc,
                "${item.courseSecond}  ${item.precent}"
            )
            .setTextColor(
                R.id.tvTitle,
                Color.parseColor(if (item.isPlay) "#FE4A29" else "#666666")
            )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Hands the tapped Course to postEvent, which is the only thing a click does here.
        postEvent(data as Course)
    }
}
