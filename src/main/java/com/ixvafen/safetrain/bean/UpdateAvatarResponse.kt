package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 更新头像接口的响应
 */
@JsonClass(generateAdapter = true)
data class UpdateAvatarResponse(
    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "imgUrl")
    val imgUrl: String = "",

    @Json(name = "msg")
    val msg: String = ""
)
