/*
 * Wraps a response with a status code, message, list of JifenDetail rows and a total, each with a
 * default used when its JSON key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JifenDetailResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<JifenDetail> = listOf(),
    @Json(name = "total")
    val total: Int = 0
)
