/*
 * A channel entry usable as a section-list row, whose equality and hashing depend on id alone.
 */
package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class ChannelBean(
    val id: Long = -1L,
    val parentId: String = "",    //父级id
    val dictValue: String = "",  //字典值
    val name: String = "",
    val headerTitle: String = "",
    var isCheck:Boolean = false
) : SectionEntity {
    /**
     * Matches on id only, so beans differing in name or isCheck still compare equal and share a
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        return if(other != null && other is ChannelBean)
            this.id == other.id
        else
            super.equals(other)
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * A headerTitle of only whitespace counts as an ordinary item.
     */
    override val isHeader: Boolean get() {
        return headerTitle.isNotBlank()
    }
}
