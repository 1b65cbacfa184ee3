/*
 * Holds one course record that Moshi builds from JSON; each property has a constructor default, so
 * a key missing from the payload becomes an empty string, zero, a placeholder object or the local
 * course image.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.R
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The generated adapter falls back to the defaults only for absent keys: an explicit JSON null in
 * an Any? field gives null, not the Any() placeholder, and source defaults to the string "0".
 */
@JsonClass(generateAdapter = true)
data class CourseInfo(
    @Json(name = "attachmentAddress")
    val attachmentAddress: String = "",
    @Json(name = "attachmentAddressThumbnail")
    val attachmentAddressThumbnail: String = "",
    @Json(name = "courseName")
    val courseName: String = "",
    @Json(name = "courseType")
    val courseType: Int = 0,
    @Json(name = "courseTypeName")
    val courseTypeName: Any? = Any(),
    @Json(name = "courseUploadDepartment")
    val courseUploadDepartment: Int = 0,
    @Json(name = "courseUploadTime")
    val courseUploadTime: String = "",
    @Json(name = "coursewareTeacher")
    val coursewareTeacher: Any? = Any(),
    @Json(name = "coursewareTeacherCompany")
    val coursewareTeacherCompany: Any? = Any(),
    @Json(name = "coursewareTypeId")
    val coursewareTypeId: Any? = Any(),
    @Json(name = "coursewareTypeNameChildren")
    val coursewareTypeNameChildren: String = "",
    @Json(name = "coursewareTypeNameParent")
    val coursewareTypeNameParent: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "lookCounts")
    val lookCounts: Int = 0,
    @Json(name = "source")
    val source: String = "0",
    val defaultImg: Int = R.mipmap.img_course_default


)
