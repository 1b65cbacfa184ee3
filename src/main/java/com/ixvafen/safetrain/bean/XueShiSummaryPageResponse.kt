package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 学时排行分页响应
 */
@JsonClass(generateAdapter = true)
data class XueShiSummaryPageResponse(
    @Json(name = "code")  val code: Int = 0,
    @Json(name = "msg")   val msg: String = "",
    @Json(name = "rows")  val rows: List<XueShiSummaryBean> = emptyList(),
    @Json(name = "total") val total: Int = 0
)
