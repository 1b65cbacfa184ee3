/*
 * Holds one comment decoded by Moshi from JSON, with each field read under the key named in its
 * annotation, and with replies nested as a list of the same type. Keys missing from the JSON fall
 * back to the defaults. An explicit null for a nullable field yields null rather than its default.
 * The id, like count and like flag are vars, so they can be changed in place after decoding.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvafen.base.R
import com.ixvafen.base.utils.DateUtils

/**
 * Information: 评论内容
 */
@JsonClass(generateAdapter = true)
data class CommentInfo(
        @Json(name = "commentLevel")
        val commentLevel: Int = 0,
        @Json(name = "commentMessage")
        val commentMessage: String = "",
        @Json(name = "commentParentId")
        val commentParentId: Int? = -1,
        @Json(name = "commentReceiverUserAvatar")
        val commentReceiverUserAvatar: String? = "",
        @Json(name = "commentReceiverUserId")
        val commentReceiverUserId: Int? = -1,
        @Json(name = "commentReceiverUserName")
        val commentReceiverUserName: String? = "",
        @Json(name = "commentUserAvatar")
        val commentUserAvatar: String? = "",
        @Json(name = "commentUserId")
        val commentUserId: Int = 0,
        @Json(name = "commentUserName")
        val commentUserName: String = "",
        @Json(name = "createTime")
        val createTime: String = "",
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "likeCounts")
        var likeCounts: Int = 0,
        @Json(name = "likeFlag")
        var likeFlag: String = "",
        @Json(name = "subject")
        val subject: String = "",
        @Json(name = "subjectId")
        val subjectId: Int = 0,
        @Json(name = "zyxtCoursewareCommentChildrenVoList")
        val zyxtCoursewareCommentChildrenVoList: List<CommentInfo> = emptyList(),
        val defaultHeader: Int = R.drawable.default_header,
) {
    /**
     * The text is worked out again on every read by passing createTime to DateUtils.fromToday, so
     * nothing is cached, and it follows any later copy with a different createTime.
     */
    val formatTime: String
        get() = DateUtils.fromToday(createTime)
}
