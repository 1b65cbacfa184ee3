package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 排名条目
 */
@JsonClass(generateAdapter = true)
data class IntegralSummaryBean(
    @Json(name = "avatar")      val avatar: String = "",
    @Json(name = "id")          val id: Int = 0,
    @Json(name = "integralNum") val integralNum: Int? = 0,
    @Json(name = "integralType")val integralType: String = "",
    @Json(name = "nickName")    val nickName: String = "",
    @Json(name = "recodeDescribe") val recodeDescribe: String = "",
    @Json(name = "tenantId")    val tenantId: String = "",
    @Json(name = "tenantName")  val tenantName: String = "",
    @Json(name = "userId")      val userId: Int = 0,
    @Json(name = "rank")        val rank: Int = 0
)
