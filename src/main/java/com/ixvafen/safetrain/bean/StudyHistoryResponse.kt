/*
 * Models a study-history response: code, message, StudyHistoryInfo rows and total, each taking its
 * default when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyHistoryResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<StudyHistoryInfo> = listOf(),
    @Json(name = "total")
    val total: Int = 0
)
