/*
 * Weather reply model whose defaults (empty Data, empty desc, status 0) stand in for fields absent
 * from the JSON.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherResponse(
    @Json(name = "data")
    val `data`: Data = Data(),
    @Json(name = "desc")
    val desc: String = "",
    @Json(name = "status")
    val status: Int = 0
)
