/*
 * Holds two counts and a JifenRole list that a Moshi adapter reads from JSON, each defaulting to
 * zero or empty.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JifenResponse(
    @Json(name = "currentDayNum")
    val currentDayNum: Int = 0,
    @Json(name = "totalNum")
    val totalNum: Int = 0,
    @Json(name = "zyxtIntegralRulesResponseDtoList")
    val zyxtIntegralRulesResponseDtoList: List<JifenRole> = listOf()
)
