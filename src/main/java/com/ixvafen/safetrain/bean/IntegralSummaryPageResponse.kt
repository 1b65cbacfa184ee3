package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分页响应
 */
@JsonClass(generateAdapter = true)
data class IntegralSummaryPageResponse(
    @Json(name = "code")  val code: Int = 0,
    @Json(name = "msg")   val msg: String = "",
    @Json(name = "rows")  val rows: List<IntegralSummaryBean> = emptyList(),
    @Json(name = "total") val total: Int = 0
)
