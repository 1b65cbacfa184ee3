package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import f.q.a.g_2
import f.q.a.i_2

/**
 * Every field has a default, so names absent from the JSON fall back to them.
 */
@i_2(generateAdapter = true)
class Course(
        @g_2(name = "address")
        val address: String = "",
        @g_2(name = "courseLevel")
        val courseLevel: Int = 0,
        @g_2(name = "courseName")
        val courseName: String = "", // 课程名称
        @g_2(name = "courseType")
        val courseType: String = "",
        @g_2(name = "coursewareTypeChildrenId")
        val coursewareTypeChildrenId: Any? = Any() ,
        @g_2(name = "coursewareTypeId")
        val coursewareTypeId: Int = 0,
        @g_2(name = "fileType")
        val fileType: String = "",
        @g_2(name = "id")
        val id: Int = 0, // 课程id
        @g_2(name = "precent")
        var precent: String = "",
        @g_2(name = "courseSecond")
        val courseSecond: String = "",
        @g_2(name = "source")
        val source: String = "",
        @g_2(name = "validClassHour")
        val validClassHour: String? = "",
        var isPlay: Boolean  = false
)  : BaseNode() {
        /**
         * Returning null makes each course a leaf with no child nodes.
         */
        override val childNode: MutableList<BaseNode>?
                get() = null

        /**
         * Equality compares only id, so courses with the same id but different precent or isPlay
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
                return other is Course && this.id == other.id
        }
}
