package com.ixvafen.safetrain.bean

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Both counts become 0 when their key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class MedalSummaryResponse(
  @Json(name = "userAllMedal") val userAllMedal: Int = 0,
  @Json(name = "userGetMedal") val userGetMedal: Int = 0
)
