/*
 * Holds four string values that map to JSON members of the same names, each defaulting to an empty
 * string.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseHomeInfo(
    @Json(name = "courseNum")
    val courseNum: String = "",
    @Json(name = "precent")
    val precent: String = "",
    @Json(name = "sectionTime")
    val sectionTime: String = "",
    @Json(name = "time")
    val time: String = ""
)
