/*
 * Holds a tenant list reply: a status code and message, the tenant rows, and a total count, each
 * with a default when absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantListResult(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "",
    @Json(name = "rows") val rows: List<TenantItem> = listOf(),
    @Json(name = "total") val total: Int = 0
)
