/*
 * Response envelope mapped from JSON keys code, message and result, with defaults for absent keys.
 */
package com.ixvafen.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseZyxtResult<T>(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") var msg: String = "",
    @Json(name = "result") val data: T? = null
)
