/*
 * Immutable value holding a color string, float size and int bold flag, each with a default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RightFontModel(
    @Json(name = "color")
    val color: String = "#000000",
    @Json(name = "font")
    val font: Float = 13f,
    @Json(name = "bold")
    val bold: Int = 0
)
