/*
 * Holds three values read from the JSON keys color, font and bold, each with a default used when
 * its key is absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescModel(
    @Json(name = "color")
    val color: String = "#666666",
    @Json(name = "font")
    val font: Float = 13f,
    @Json(name = "bold")
    val bold: Int = 0
)
