/*
 * Picture record mapped to JSON by Moshi under identical key names; each field has a default, so
 * objects missing any keys still build an instance.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PicUrl(
    @Json(name = "fileName")
    val fileName: String = "",
    @Json(name = "key")
    val key: String = "",
    @Json(name = "percent")
    val percent: Int = 0,
    @Json(name = "status")
    val status: String = "",
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "suffix")
    val suffix: String = "",
    @Json(name = "url")
    val url: String = ""
)
