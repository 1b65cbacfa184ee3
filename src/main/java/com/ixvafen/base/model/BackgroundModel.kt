package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * A missing "color" key falls back to "#ffffff".
 */
@JsonClass(generateAdapter = true)
data class BackgroundModel(
    @Json(name = "color")
    val color: String = "#ffffff"
)
