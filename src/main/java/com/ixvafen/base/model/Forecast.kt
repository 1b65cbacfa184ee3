/*
 * Holds one day's forecast entry as six string fields mapped to JSON keys, each defaulting to an
 * empty string when its key is missing.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Forecast(
        //日期
        @Json(name = "date") val date: String = "",
        //风力
        @Json(name = "fengli") val fengli: String = "",
        //风向
        @Json(name = "fengxiang") val fengxiang: String = "",
        //最高温度
        @Json(name = "high") val high: String = "",
        //最低温度
        @Json(name = "low") val low: String = "",
        //天气类型
        @Json(name = "type") val type: String = ""
)
