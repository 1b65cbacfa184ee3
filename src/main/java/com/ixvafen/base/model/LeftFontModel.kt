/*
 * Holds text styling read from JSON: a color string, a font size and a bold value, each with a
 * default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeftFontModel(
        @Json(name = "color") val color: String = "#333333",
        @Json(name = "font") val font: Float = 13f,
        @Json(name = "bold") val bold: Int = 0)
