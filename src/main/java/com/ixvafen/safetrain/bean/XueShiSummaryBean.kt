/*
 * Holds one summary record decoded from JSON: ids, user and tenant names, a periodNum with its
 * periodType, a description and a rank.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a partial JSON object still builds; only avatar and periodNum
 * accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class XueShiSummaryBean(
    @Json(name = "avatar")
    val avatar: String? = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "periodNum")
    val periodNum: Double? = 0.0,
    @Json(name = "periodType")
    val periodType: String = "",
    @Json(name = "recodeDescribe")
    val recodeDescribe: String = "",
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "tenantName")
    val tenantName: String = "",
    @Json(name = "userId")
    val userId: Int = 0,
    @Json(name = "rank")
    val rank: Int = 0
)
