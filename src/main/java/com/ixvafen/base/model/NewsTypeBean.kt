/*
 * Holds one news type entry for Moshi JSON; every property has a default, so objects missing keys
 * can still be built.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only selected and selectedcolor can change after construction.
 */
@JsonClass(generateAdapter = true)
data class NewsTypeBean(
    @Json(name = "dictCode") val dictCode: String="",
    @Json(name = "dictId") val dictId: String="",
    @Json(name = "dictType") val dictType: String="",
    @Json(name = "dictValue") val dictValue: String="",
    @Json(name = "id") val id: String="",
    @Json(name = "parentCode") val parentCode: String="",
    @Json(name = "sort") val sort: Int=0,
    @Json(name = "selected") var selected: Boolean = false,
    @Json(name = "selectedcolor") var selectedcolor: String ="#333333"
)
