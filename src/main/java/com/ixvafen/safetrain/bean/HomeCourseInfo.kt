/*
 * Course record parsed with Moshi, where the two category names and lookCounts may be null and the
 * other JSON fields fall back to empty or zero. defaultImg carries no @Json name and defaults to a
 * bundled mipmap resource.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvafen.safetrain.R

@JsonClass(generateAdapter = true)
data class HomeCourseInfo(
    @Json(name = "attachmentAddress") val attachmentAddress: String = "",
    @Json(name = "courseCoverImage") val courseCoverImage: String = "",
    @Json(name = "courseName") val courseName: String = "",
    @Json(name = "courseType") val courseType: String = "",
    @Json(name = "courseUploadTime") val courseUploadTime: String = "",
    @Json(name = "coursewareTeacher") val coursewareTeacher: String = "",
    @Json(name = "coursewareTypeNameChildren") val coursewareTypeNameChildren: String? = "",
    @Json(name = "coursewareTypeNameParent") val coursewareTypeNameParent: String? = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "lookCounts") val lookCounts: Int? = 0,
    @Json(name = "source") val source: String = "",
    val defaultImg: Int = R.mipmap.img_course_default,
) {
    /**
     * Returns the parent category name unchanged, which may be null.
     */
    fun getCategory1(): String? {
        return coursewareTypeNameParent
    }

    /**
     * Returns the child category name unchanged, which may be null.
     */
    fun getCategory2(): String? {
        return coursewareTypeNameChildren
    }
}
