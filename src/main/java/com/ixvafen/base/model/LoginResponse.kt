/*
 * Maps a JSON object with keys code, data, msg and message; every property has a default, so any
 * key may be absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val `data`: UserInfo = UserInfo(),
    @Json(name = "msg")
    val msg: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
