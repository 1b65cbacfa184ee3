/*
 * Wraps a medal list reply: a status code, a message, MedalBean rows and a total, each defaulted
 * when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalListResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "",
    @Json(name = "rows") val rows: List<MedalBean> = emptyList(),
    @Json(name = "total") val total: Int = 0
)
