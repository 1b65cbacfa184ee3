/*
 * Holds one course's detail as it is read from JSON and passed between Android components. The
 * Moshi-generated adapter maps each JSON key to a constructor property, and any key missing from
 * the JSON falls back to its default. Parcelize makes the whole object, including its child list
 * and count info, Parcelable. Two helpers join fields into display strings.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Fields typed String? accept an explicit JSON null. The non-null fields make the generated
 * adapter throw on a null value, even though they have defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CourseDetailResponse(
    @Json(name = "attachmentAddress")
    val attachmentAddress: String = "",
    @Json(name = "attachmentAddressThumbnail")
    val attachmentAddressThumbnail: String? = "",
    @Json(name = "attachmentName")
    val attachmentName: String? = "",
    @Json(name = "courseLevel")
    val courseLevel: String? = "",
    @Json(name = "courseName")
    val courseName: String = "",
    @Json(name = "courseType")
    val courseType: Int = 0,
    @Json(name = "courseTypeName")
    val courseTypeName: String = "",
    @Json(name = "courseUploadDepartment")
    val courseUploadDepartment: Int = 0,
    @Json(name = "courseUploadDepartmentName")
    val courseUploadDepartmentName: String = "",
    @Json(name = "courseUploadTime")
    val courseUploadTime: String = "",
    @Json(name = "coursewareTeacher")
    val coursewareTeacher: String = "",
    @Json(name = "coursewareTeacherCompany")
    val coursewareTeacherCompany: String = "",
    @Json(name = "coursewareTypeChildrenId")
    val coursewareTypeChildrenId: String = "",
    @Json(name = "coursewareTypeId")
    val coursewareTypeId: Int = 0,
    @Json(name = "coursewareTypeNameChildren")
    val coursewareTypeNameChildren: String = "",
    @Json(name = "coursewareTypeNameParent")
    val coursewareTypeNameParent: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "viewCounts")
    val viewCounts: String? = "",
    @Json(name = "source")
    val source : String = "",
    @Json(name = "courseDescribe")
    val courseDescribe : String = "",
    @Json(name = "zyxtCoursewareCourseInfoChildrenList")
    val zyxtCoursewareCourseInfoChildrenList: List<CourseChild> = ArrayList(),
    @Json(name = "zyxtLikeCollectCountEntity")
    val zyxtLikeCollectCountEntity: CourseCountInfo = CourseCountInfo()
) : Parcelable {

    // Parent name "A", child name "B" and upload time "T" give "A B | T". Empty fields still keep
    // the space and the separator.
    fun getCourseTypeInfo(): String {
        return "$coursewareTypeNameParent $coursewareTypeNameChildren | $courseUploadTime"
    }

    // Teacher "X" with an empty company gives "X | ", because the separator is always added.
    fun getTeacherInfo(): String {
        return "$coursewareTeacher | $coursewareTeacherCompany"
    }
}
