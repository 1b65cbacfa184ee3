/*
 * A leaf catalog node that holds title, time and progress text and has no children.
 */
package com.ixvafen.safetrain.ui.obtaincert.adapter

import com.chad.library.adapter.base.entity.node.BaseNode

data class CatelogItem(val title: String, val time: String, val progress: String) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null


}
