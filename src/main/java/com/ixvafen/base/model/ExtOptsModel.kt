/*
 * Holds nine string fields, each mapped to the JSON key of the same name and defaulting to empty.
 * Keys missing from the JSON therefore load as empty strings, and Moshi code generation builds the
 * adapter.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtOptsModel(
    @Json(name = "extUrl") val extUrl: String = "",
    @Json(name = "extPicUrl") val extPicUrl: String = "",
    @Json(name = "extTitle") val extTitle: String = "",
    @Json(name = "extText") val extText: String = "",
    @Json(name = "head") val head: String = "",
    @Json(name = "content") val content: String = "",
    @Json(name = "event") val event: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "state") val state: String = "",
)
