/*
 * Holds one chapter read from JSON (id, name, period text and course list) and acts as a
 * collapsible parent node whose children are that chapter's courses. Equality and hashing use
 * chapterId alone, so two chapters with the same id but different courses compare equal.
 */
package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CourseSetInfoResult(
        @Json(name = "chapterId")
        val chapterId: String = "",
        @Json(name = "chapterName")
        val chapterName: String = "",
        @Json(name = "coursePeriod")
        var coursePeriod: String = "",
        @Json(name = "course")
        val course: List<Course> = listOf()//课程列表
) : BaseExpandNode() {
    /**
     * Every chapter starts collapsed, whether it is built in code or read from JSON without an
     * isExpanded key.
     */
    init {
        isExpanded = false
    }

    override val childNode: MutableList<BaseNode>? get() {
        // Builds a new list on each call, so adding to or removing from the returned list leaves
        // course unchanged.
        return ArrayList<BaseNode>(course)
    }

    override fun equals(other: Any?): Boolean {
        return when(other) {
            is CourseSetInfoResult -> chapterId == other.chapterId
            else -> false
        }
    }

    override fun hashCode(): Int {
        return chapterId.hashCode()
    }
}
