/*
 * Holds the reply to a password reset request, with a default for each field the JSON leaves out.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseResetPwd(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "success") val success: Boolean = false
)
