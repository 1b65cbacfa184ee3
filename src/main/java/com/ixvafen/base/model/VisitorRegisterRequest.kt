package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 访客注册请求参数
 */
@JsonClass(generateAdapter = true)
data class VisitorRegisterRequest(
    @Json(name = "mobile") val mobile: String = "",       // 手机号
    @Json(name = "deptName") val deptName: String = "",   // 部门名称
    @Json(name = "nickName") val nickName: String = "",           // 昵称
    @Json(name = "password") val password: String = "",
    @Json(name = "tenantName") val tenantName: String = "", // 公司名称/租客名称
    @Json(name = "region") val region: String = "",        // 地区
)
