/*
 * Holds three string fields read from JSON, each keeping its declared default when its key is
 * absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Progress(
    @Json(name = "precent")
    val precent: String = "",
    @Json(name = "sectionTime")
    val sectionTime: String = "",
    @Json(name = "time")
    val time: String = ""
)
