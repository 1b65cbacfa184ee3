/*
 * Carries a color string, a float font value and an int bold flag, each with a default when
 * missing from JSON.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderModel(
    @Json(name = "color") val color: String = "#FA6400",
    @Json(name = "font") val font: Float = 16f,
    @Json(name = "bold") val bold: Int = 0
)
