/*
 * Holds a title's color, font and bold values; Moshi generates its adapter, and missing JSON keys
 * take these defaults.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleModel(
    @Json(name = "color") val color: String = "#000000",
    @Json(name = "font") val font: Float = 0f,
    @Json(name = "bold") val bold: Int = 0
)
