/*
 * Describes one medal as decoded by Moshi, with every field defaulted so missing keys become zero
 * or empty strings. defaultUrl has no @Json name but its generated adapter still reads a
 * "defaultUrl" key, and it otherwise falls back to a local drawable id.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvafen.safetrain.R

@JsonClass(generateAdapter = true)
data class MedalBean(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "medalCondition") val medalCondition: Int = 0,
    @Json(name = "medalGetImg") val medalGetImg: String = "",
    @Json(name = "medalImg") val medalImg: String = "",
    @Json(name = "medalName") val medalName: String = "",
    @Json(name = "medalType") val medalType: String = "",
    @Json(name = "medalUserCount") val medalUserCount: Int = 0,
    @Json(name = "createTime") val createTime: String = "",
    val defaultUrl: Int = R.drawable.img_medal
)
