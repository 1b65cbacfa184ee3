/*
 * Holds the code, message, result and success flag of a response. Any key missing from the JSON
 * falls back to 0, an empty string or false.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class BaseResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "result")
    val result: String = "",
    @Json(name = "success")
    val success: Boolean = false
)
