/*
 * Holds one record for Moshi's generated adapter. Every property has a default, so a missing key
 * becomes an empty string. Only content is nullable, so it alone can accept an explicit JSON null.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeldeMexGlobeId(
    @Json(name = "content") val content: String? = "",
    @Json(name = "finishData") val finishData: String = "",
    @Json(name = "finishDetail") val finishDetail: String = "",
    @Json(name = "finishType") val finishType: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "mediaId") val mediaId: String = "",
    @Json(name = "mediaStorage") val mediaStorage: String = "",
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "title") val title: String = ""
)
