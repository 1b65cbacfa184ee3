package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 验证码响应数据
 */
@JsonClass(generateAdapter = true)
data class VerificationCodeResponse(
    @Json(name = "code") var code: String = ""
)
