/*
 * Pairs a record's data string with its date string, each empty when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordDataSummaryResponse(
    @Json(name = "recordData")
    val recordData: String = "",
    @Json(name = "recordDate")
    val recordDate: String = ""
)
