/*
 * A page wrapper read by a generated Moshi adapter, holding a code, a message, CourseInfo rows and
 * a total, each defaulting when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursePageResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "",
    @Json(name = "rows") val rows: List<CourseInfo> = emptyList(),
    @Json(name = "total") val total: Int = 0,
)
