/*
 * Footer style read from JSON, where each key missing from the input takes its default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FooterModel (
    @Json(name = "color") val color:String = "#FA6400",
    @Json(name = "font") val font:Float = 16F,
    @Json(name = "bold") val bold:Int = 0
)
