/*
 * Study-time detail row whose getters build display text from the raw string fields. Every
 * property has a default, so missing JSON keys fall back to 0 or an empty string.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.base.utils.DateUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyTimeDetailBean(
        @Json(name = "courseId")
        val courseId: Int = 0,
        @Json(name = "courseName")
        val courseName: String = "",
        @Json(name = "courseType")
        val courseType: String = "",
        @Json(name = "createTime")
        val createTime: String = "",
        @Json(name = "studyMinute")
        val studyMinute: String = "",
        @Json(name ="studyPeriod")
        val studyPeriod: String = ""
) {

    val studyTime: String
        get() {
            // Truncates a decimal minute count, so "12.7" shows as 12. Text that is not a number,
            // including the empty default, throws and is shown unchanged.
            return try {
                "观看${studyMinute.toDouble().toInt()}分钟"
            }catch (e: Exception){
                "观看${studyMinute}分钟"
            }

        }

    val addTime: String
        get() {
            return "+$studyPeriod" + "学时"
        }

    val createStudyTime: String
        get() {
            return DateUtils.formatDateTime(createTime).toString()
        }

}
