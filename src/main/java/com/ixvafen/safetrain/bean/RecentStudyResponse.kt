/*
 * Holds a paged result: status code, message, ClassInfo rows and total, each defaulting when its
 * key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentStudyResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<ClassInfo> = emptyList(),
    @Json(name = "total")
    val total: Int = 0
)
