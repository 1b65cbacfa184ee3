/*
 * Holds a value and title string pair, each defaulting to empty when not supplied.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryModel (
           @Json(name = "value")
           val value: String = "",

           @Json(name = "title")
           val title: String = "",

)
