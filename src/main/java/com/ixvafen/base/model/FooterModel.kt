package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Each default applies when its key is absent from the parsed JSON.
 */
@JsonClass(generateAdapter = true)
data class FooterModel (
    @Json(name = "color") val color:String = "#FA6400",
    @Json(name = "font") val font:Float = 16F,
    @Json(name = "bold") val bold:Int = 0
)
