/*
 * Holds a course entry with a name, a source, an id and an attachment list, converted by a
 * generated Moshi adapter and passed around as a Parcelable; each property has a default that is
 * used when the JSON omits its key.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseChild(
    @Json(name = "courseName")
    val courseName: String = "",
    @Json(name = "source")
    val source: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "zyxtFileAttachmentCourseChildenList")
    val zyxtFileAttachmentCourseChildenList: List<ZyxtFileAttachmentCourseChilden> = listOf()
) : Parcelable
