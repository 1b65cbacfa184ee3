/*
 * Describes one course read from JSON, with a default for every constructor parameter. It acts as
 * a leaf in a BaseNode tree, and its equality depends only on id.
 */
package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Course(
        @Json(name = "address")
        val address: String = "",
        @Json(name = "courseLevel")
        val courseLevel: Int = 0,
        @Json(name = "courseName")
        val courseName: String = "", // 课程名称
        @Json(name = "courseType")
        val courseType: String = "",
        @Json(name = "coursewareTypeChildrenId")
        val coursewareTypeChildrenId: Any? = Any() ,
        @Json(name = "coursewareTypeId")
        val coursewareTypeId: Int = 0,
        @Json(name = "fileType")
        val fileType: String = "",
        @Json(name = "id")
        val id: Int = 0, // 课程id
        @Json(name = "precent")
        var precent: String = "",
        @Json(name = "courseSecond")
        val courseSecond: String = "",
        @Json(name = "source")
        val source: String = "",
        @Json(name = "validClassHour")
        val validClassHour: String? = "",
        var isPlay: Boolean  = false
)  : BaseNode() {
        /**
         * Returning null marks a course as a node with no children.
         */
        override val childNode: MutableList<BaseNode>?
                get() = null

        /**
         * Courses with the same id are equal even when precent, isPlay or any other field differs,
         * and hashCode returns id to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
                return other is Course && this.id == other.id
        }

        override fun hashCode(): Int {
                return id
        }
}
