/*
 * Holds the code, message, result and success fields of a JSON response, each taking its default
 * when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAddResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "result")
    val result: String = "",
    @Json(name = "success")
    val success: Boolean = false
)
