/*
 * Wraps the rows array of a notice list response and defaults it to empty.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeDataResponse(
    @Json(name="rows")
    val rows: List<NoticeData> = emptyList()
)
