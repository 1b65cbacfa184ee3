/*
 * A Moshi-parsed record of an account's minutes and rankd; any missing key takes the empty or zero
 * default.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationDto(
    @Json(name = "account")
    val account: String = "",
    @Json(name = "minutes")
    val minutes: Int = 0,
    @Json(name = "rankd")
    val rankd: Int = 0,
    @Json(name = "userName")
    val userName: String = ""
)
