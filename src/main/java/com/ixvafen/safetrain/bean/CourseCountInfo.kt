/*
 * Carries a course's collect, like, comment and view counts, plus its collect and like flags,
 * parsed from JSON and passed between Android components as a Parcelable.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only the collect and like counts and flags are var, so they can be changed in place; every other
 * field is read-only.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CourseCountInfo (

    /**
     * 收藏数量
     */
    @Json(name = "collectCounts")
    var collectCounts: Int = 0,

    /**
     * 是否收藏
     */
    @Json(name = "collectFlag")
    var collectFlag: String = "",

    /**
     * 评论数量
     */
    @Json(name = "commentCounts")
    val commentCounts: Int = 0,

    /**
     * 主键id
     */
    @Json(name = "id")
    val id: Int = 0,

    /**
     * 点赞数量
     */
    @Json(name = "likeCounts")
    var likeCounts: Int = 0,

    /**
     * 是否点赞
     */
    @Json(name = "likeFlag")
    var likeFlag: String = "",

    /**
     * 观看数量
     */
    @Json(name = "lookCounts")
    val lookCounts: Int = 0,

    /**
     * 内容
     */
    @Json(name = "subject")
    val subject: String = "",

    /**
     * 内容id
     */
    @Json(name = "subjectId")
    val subjectId: String = ""

) : Parcelable
