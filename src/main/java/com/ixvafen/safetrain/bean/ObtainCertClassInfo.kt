package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param　classInfoId 课程信息id
 * @param　className 班级名称
 * @param　criterionProject 生产经营标准项目
 * @param　industryType 行业类型
 * @param　qualificationType 资格类目
 * @param　trainEndTime 培训结束时间
 * @param　trainStartTime 培训开始时间
 * @param　classStatus 班级状态
 * @param　trainType 培训类型
 */
@JsonClass(generateAdapter = true)
data class ObtainCertClassInfo(
    @Json(name = "classInfoId")
    val classInfoId: Int = 0,
    @Json(name = "className")
    val className: String = "",
    @Json(name = "criterionProject")
    val criterionProject: String = "",
    @Json(name = "industryType")
    val industryType: String = "",
    @Json(name = "qualificationType")
    val qualificationType: String = "",
    @Json(name = "trainEndTime")
    val trainEndTime: String = "",
    @Json(name = "trainStartTime")
    val trainStartTime: String = "",
    @Json(name = "classStatus")
    val classStatus: String = "",
    @Json(name = "trainType")
    val trainType: String = ""
) {
    //课程名称
    val courseName: String
        get() = if (criterionProject.isNotEmpty()) "$qualificationType | $industryType | $criterionProject | $trainType" else
            "$qualificationType | $industryType | $trainType"


    //课程有效期
    val courseTime: String
        get() = "$trainStartTime - $trainEndTime"
}
