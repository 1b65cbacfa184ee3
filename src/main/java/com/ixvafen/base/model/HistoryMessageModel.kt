/*
 * Holds one page of history message records plus its paging counters, read from and written to
 * JSON through Moshi.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each default here is used whenever the matching key is absent from the parsed JSON object.
 */
@JsonClass(generateAdapter = true)
data class HistoryMessageModel(
    @Json(name = "countId")
    val countId: String = "",
    @Json(name = "current")
    val current: Int = 0,
    @Json(name = "hitCount")
    val hitCount: Boolean = false,
    @Json(name = "maxLimit")
    val maxLimit: String = "",
    @Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean = false,
    @Json(name = "pages")
    val pages: Int = 0,
    @Json(name = "records")
    val records: List<HistoryMessageItemModel> = listOf(),
    @Json(name = "searchCount")
    val searchCount: Boolean = false,
    @Json(name = "size")
    val size: Int = 0,
    @Json(name = "total")
    val total: Int = 0
)
