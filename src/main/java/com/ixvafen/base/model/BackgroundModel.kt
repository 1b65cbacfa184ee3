/*
 * Holds a background color as a hex string, defaulting to white.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundModel(
    @Json(name = "color")
    val color: String = "#ffffff"
)
