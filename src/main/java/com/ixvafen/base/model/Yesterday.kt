/*
 * Holds six string fields mapped by Moshi to JSON keys of the same names; each defaults to an
 * empty string when its key is missing.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class Yesterday(
    @Json(name = "date") val date: String = "",
    @Json(name = "fl") val fl: String = "",
    @Json(name = "fx") val fx: String = "",
    @Json(name = "high") val high: String = "",
    @Json(name = "low") val low: String = "",
    @Json(name = "type") val type: String = ""
)
