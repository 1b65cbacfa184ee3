package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * token
 *
 */
@JsonClass(generateAdapter = true)
data class WeldeMexTokenResponse(
    @Json(name = "globalId")
    val globalId:String?="",
    @Json(name = "token")
    val token:String?=""
)
