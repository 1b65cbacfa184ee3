package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixvafen.safetrain.R
import f.l.a.g_2
import f.l.a.i_2

/**
 * categaryName is the only var, and itemType is recomputed on every read, so setting it later
 * changes the entry's type. The source field defaults to "0", while the other strings default to
 * empty.
 */
@i_2(generateAdapter = true)
data class StudyHistoryInfo(
    @g_2(name = "attachmentAddress") val attachmentAddress: String = "",
    @g_2(name = "courseCoverImage") val courseCoverImage: String? = "",
    @g_2(name = "attachmentFileType") val attachmentFileType: String? = "",
    @g_2(name = "attachmentName") val attachmentName: String = "",
    @g_2(name = "courseName") val courseName: String = "",
    @g_2(name = "createTime") val createTime: String = "",
    @g_2(name = "updateTime") val updateTime: String = "",
    @g_2(name = "id") val id: Int = 0,
    @g_2(name = "likeUserId") val likeUserId: String = "",
    @g_2(name = "status") val status: String = "",
    @g_2(name = "subject") val subject: String = "",
    @g_2(name = "subjectId") val subjectId: String = "",
    @g_2(name = "subjectName") val subjectName: String? = "",
    @g_2(name = "type") val type: String = "",
    @g_2(name = "courseType") val courseType: String = "",
    @g_2(name = "publisherName") val publisherName:String="",
    @g_2(name = "source") val source: String = "0",
    var categaryName: String = "",
    val defaultImg: Int = R.mipmap.img_course_default
): MultiItemEntity {
    // Entries with a category name are type 0, all others type 1
    override val itemType: Int
        get() = if (categaryName.isNotEmpty()) {
            // A name of only spaces is not empty, so it still gives type 0.
            0
        } else 1
}
