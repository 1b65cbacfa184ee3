/*
 * Shows a two-level catalog list. RootNodeProvider binds CourseSetInfoResult nodes as view type 0,
 * and ItemNodeProvider binds Course nodes as view type 1.
 */
package com.ixvafen.safetrain.ui.obtaincert.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ixvafen.safetrain.bean.Course
import com.ixvafen.safetrain.bean.CourseSetInfoResult

class CateLogAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(ItemNodeProvider())
    }

    /**
     * The numbers returned here must equal each provider's itemViewType, or the rows go to the
     * wrong provider.
     */
    override fun getItemType(data: List<out BaseNode>, position: Int): Int {
        return when (data[position]) {
            is CourseSetInfoResult -> {
                0
            }
            is Course -> {
                1
            }
            else -> {
                -1
            }
        }

    }


}
