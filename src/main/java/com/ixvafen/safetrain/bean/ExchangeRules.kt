/*
 * Holds one exchange rule read from JSON: its id, the points it costs and the days it grants, each
 * defaulting to 0.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeRules(
        @Json(name = "id")
        val id: Int = 0,//兑换id
        @Json(name = "needIntegral")
        val needIntegral: Int = 0,//兑换所需积分
        @Json(name = "dayNum")
        val dayNum: Int = 0//兑换天数
)
