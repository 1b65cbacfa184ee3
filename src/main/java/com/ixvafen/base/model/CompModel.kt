package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * The defaults let JSON that lacks either key still produce an instance.
 */
@JsonClass(generateAdapter = true)
data class CompModel(
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "compName")
    val compName: String = ""
)
