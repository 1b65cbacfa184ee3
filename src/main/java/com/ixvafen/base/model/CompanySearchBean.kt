/*
 * Six string properties bound to identically named JSON keys, with a generated Moshi adapter; each
 * key missing from the input yields an empty string.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySearchBean(
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "depNo")
    val depNo: String = "",
    @Json(name = "departId")
    val departId: String = "",
    @Json(name = "departName")
    val departName: String = "",
    @Json(name = "departType")
    val departType: String = "",
    @Json(name = "orgId")
    val orgId: String = ""
)
