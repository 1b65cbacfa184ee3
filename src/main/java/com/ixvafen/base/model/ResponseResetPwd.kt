package com.ixvafen.base.model

import f.q.a.Json
import f.q.a.JsonClass

/**
 * Every property has a default, used when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ResponseResetPwd(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "message") val message: String = "",
    @Json(name = "success") val success: Boolean = false
)
