/*
 * Holds the five JSON fields city, forecast, ganmao, wendu and yesterday; every property has a
 * default, which DataJsonAdapter applies when that key is absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "city")
    val city: String = "",
    @Json(name = "forecast")
    val forecast: List<Forecast> = listOf(),
    @Json(name = "ganmao")
    val ganmao: String = "",
    @Json(name = "wendu")
    val wendu: String = "",
    @Json(name = "yesterday")
    val yesterday: Yesterday = Yesterday()
)
