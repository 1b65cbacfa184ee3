package com.ixvafen.safetrain.bean

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Absent fields deserialize as empty strings rather than null.
 */
@JsonClass(generateAdapter = true)
data class RecordDataSummaryResponse(
    @Json(name = "recordData")
    val recordData: String = "",
    @Json(name = "recordDate")
    val recordDate: String = ""
)
