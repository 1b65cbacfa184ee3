/*
 * Moshi-mapped history score response with a status code, message, score rows and total count,
 * each taking its default when absent from the JSON.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryScoreResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "",
    @Json(name = "rows") val rows: List<HistoryScoreInfo> = emptyList(),
    @Json(name = "total") val total: Int = 0
)
