package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so a field missing from the JSON takes these values.
 */
@i_2(generateAdapter = true)
data class WeatherResponse(
    @g_2(name = "data")
    val `data`: Data = Data(),
    @g_2(name = "desc")
    val desc: String = "",
    @g_2(name = "status")
    val status: Int = 0
)
