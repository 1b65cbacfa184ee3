/*
 * Holds a class's introduction as read from JSON: a numeric classInfoId and six text fields, each
 * defaulting to 0 or empty when absent. As a plain class rather than a data class, it compares by
 * identity.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Intro(
		@Json(name = "classInfoId")
		val classInfoId: Int = 0,
		@Json(name = "courseNum")
		val courseNum: String = "",
		@Json(name = "criterionProject")
		val criterionProject: String = "",
		@Json(name = "industryType")
		val industryType: String = "",
		@Json(name = "offCourseTime")
		val offCourseTime: String = "",
		@Json(name = "qualificationType")
		val qualificationType: String = "",
		@Json(name = "remarkInfo")
		val remarkInfo: String = ""
)
