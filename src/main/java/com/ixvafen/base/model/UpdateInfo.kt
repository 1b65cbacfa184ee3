/*
 * Moshi-mapped update details: five string fields, each named by its JSON key and each defaulting
 * to empty when the key is absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "appVersion") val appVersion: String = "",
    @Json(name = "size") val size: String = "",
    @Json(name = "updateTag") val updateTag: String = "",
    @Json(name = "url") val url: String = "",
    @Json(name = "verdesc") val verdesc: String = ""
)
