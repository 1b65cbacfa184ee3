/*
 * Holds two medal counts read from JSON, each 0 when its key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedalSummaryResponse(
  @Json(name = "userAllMedal") val userAllMedal: Int = 0,
  @Json(name = "userGetMedal") val userGetMedal: Int = 0
)
