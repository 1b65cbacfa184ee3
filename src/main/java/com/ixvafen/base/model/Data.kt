package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so any key may be missing from the JSON.
 */
@i_2(generateAdapter = true)
data class Data(
    @g_2(name = "city")
    val city: String = "",
    @g_2(name = "forecast")
    val forecast: List<Forecast> = listOf(),
    @g_2(name = "ganmao")
    val ganmao: String = "",
    @g_2(name = "wendu")
    val wendu: String = "",
    @g_2(name = "yesterday")
    val yesterday: Yesterday = Yesterday()
)
