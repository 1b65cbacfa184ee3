/*
 * Carries a response payload of eight JSON fields, mapped one-to-one to properties and decoded by
 * a Moshi-generated adapter.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key missing from the JSON leaves 0 or an empty list.
 */
@JsonClass(generateAdapter = true)
data class ObtainCertSimulationResponse(

    @Json(name = "classInfoId")
    val classInfoId: Int = 0,

    @Json(name = "examRecordId")
    val examRecordId: Int = 0,

    @Json(name = "examTime")
    val examTime: Int = 0,

    @Json(name = "list")
    val list: List<Int> = listOf(),

    @Json(name = "qualifiedScore")
    val qualifiedScore: Int = 0,

    @Json(name = "total")
    val total: Int = 0,

    @Json(name = "totalFraction")
    val totalFraction: Int = 0,

    @Json(name = "userId")
    val userId: Int = 0
)
