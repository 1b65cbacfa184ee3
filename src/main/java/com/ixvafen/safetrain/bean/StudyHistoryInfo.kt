/*
 * Holds one study history record parsed from JSON by Moshi and shown in a multi-item list, where
 * the mutable category name decides whether an entry acts as a category row or a course row.
 */
package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixvafen.safetrain.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills any absent key with the default shown. A JSON null is accepted
 * only by the nullable fields. The two unannotated properties are matched by their own names.
 */
@JsonClass(generateAdapter = true)
data class StudyHistoryInfo(
    @Json(name = "attachmentAddress") val attachmentAddress: String = "",
    @Json(name = "courseCoverImage") val courseCoverImage: String? = "",
    @Json(name = "attachmentFileType") val attachmentFileType: String? = "",
    @Json(name = "attachmentName") val attachmentName: String = "",
    @Json(name = "courseName") val courseName: String = "",
    @Json(name = "createTime") val createTime: String = "",
    @Json(name = "updateTime") val updateTime: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "likeUserId") val likeUserId: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "subject") val subject: String = "",
    @Json(name = "subjectId") val subjectId: String = "",
    @Json(name = "subjectName") val subjectName: String? = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "courseType") val courseType: String = "",
    @Json(name = "publisherName") val publisherName:String="",
    @Json(name = "source") val source: String = "0",
    var categaryName: String = "",
    val defaultImg: Int = R.mipmap.img_course_default
): MultiItemEntity {
    // Entries with a category name are type 0, all others type 1
    override val itemType: Int
        get() = if (categaryName.isNotEmpty()) {
            // The list adapter picks the layout registered for this number. A record parsed
            // without categaryName keeps its empty default and so reports 1.
            0
        } else 1
}
