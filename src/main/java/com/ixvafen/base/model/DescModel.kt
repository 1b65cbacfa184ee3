package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Defaults fill keys missing from the JSON. An explicit null still fails in the adapter.
 */
@i_2(generateAdapter = true)
data class DescModel(
    @g_2(name = "color")
    val color: String = "#666666",
    @g_2(name = "font")
    val font: Float = 13f,
    @g_2(name = "bold")
    val bold: Int = 0
)
