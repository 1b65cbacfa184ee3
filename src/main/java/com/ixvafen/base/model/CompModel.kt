/*
 * compId and compName strings read from JSON; a missing one defaults to an empty string.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompModel(
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "compName")
    val compName: String = ""
)
