/*
 * Wraps the records list, which defaults to empty, with a generated Moshi adapter.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigInfoModel(
    @Json(name = "records")
    val records: List<Record> = listOf()
)
