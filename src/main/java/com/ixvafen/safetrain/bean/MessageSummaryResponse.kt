package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so an empty JSON object parses to code 0 with empty msg and rows.
 */
@JsonClass(generateAdapter = true)
data class MessageSummaryResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "",
    @Json(name = "rows") val rows: List<MessageSummary> = listOf(),
    @Json(name = "total") val total: Int = 0
)
