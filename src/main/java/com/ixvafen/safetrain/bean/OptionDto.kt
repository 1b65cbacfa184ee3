/*
 * Moshi-serialized answer option with four string fields, each defaulting to an empty string when
 * its JSON key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDto(
    @Json(name = "optionId")
    var optionId: String = "",
    @Json(name = "optionName")
    var optionName: String = "",
    @Json(name = "rightFlag")
    var rightFlag: String = "",
    @Json(name = "chosen")
    var chosen: String = ""
)
