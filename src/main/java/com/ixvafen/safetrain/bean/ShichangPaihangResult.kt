/*
 * Holds one duration entry and a list of them, and both fall back to defaults when the JSON omits
 * them.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShichangPaihangResult(
    @Json(name = "duration") val duration: DurationDto? = DurationDto(),
    @Json(name = "durationDtos") val durationDtos: List<DurationDto> = listOf()
)
