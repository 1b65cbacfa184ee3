/*
 * Holds one training course record decoded from JSON by Moshi, pairing course details with the
 * trainee's training state, progress and hours.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses each default only when the key is absent; an explicit JSON null
 * is accepted only by the String? fields, and null for any non-null field makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class TrainCourse(
    @Json(name = "attachmentAddress")
    val attachmentAddress: String? = "",
    @Json(name = "attachmentFileType")
    val attachmentFileType: String = "",
    @Json(name = "courseName")
    val courseName: String? = "",
    @Json(name = "classNameL1")
    val classNameL1: String? = "",//一层隶属
    @Json(name = "classNameL2")
    val classNameL2: String? = "",//二层隶属
    @Json(name = "courseType")
    val courseType: String = "",
    @Json(name = "courseTypeName")
    val courseTypeName: String = "",
    @Json(name = "courseId")
    val courseId: Int = 0,
    @Json(name = "trainId")
    val trainId: Int = 0,
    @Json(name = "trainState")
    val trainState: String = "",
    @Json(name = "trainStateName")
    val trainStateName: String = "",
    @Json(name = "validClassHour")
    val validClassHour: Int = 0,
    @Json(name = "progress")
    val progress: Double = 0.0,
    @Json(name = "trainHour")
    val trainHour: Int = 0,
    @Json(name = "source")
    val source: String = ""
)
