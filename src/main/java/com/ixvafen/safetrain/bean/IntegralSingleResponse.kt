package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 今日学习积分，每个人的积分。
@JsonClass(generateAdapter = true)
data class IntegralSingleResponse(
    @Json(name = "currentDayNum")
    val currentDayNum: Int = 0, // 月度积分
    @Json(name = "rank")
    val rank: Int = 0, // 月度排名
    @Json(name = "sysUser")
    val sysUser: SysUser = SysUser(),
    @Json(name = "totalNum")
    val totalNum: Int = 0 // 总数积分
)
