/*
 * An expandable catalog node whose children are the child list passed in, along with its title and
 * two study-time strings.
 */
package com.ixvafen.safetrain.ui.obtaincert.adapter

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class CatelogRoot(
    val child: MutableList<BaseNode>?,
    val title: String,
    val studyTime: String,
    val studyTimeTotal: String
) :
    BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = child


}
