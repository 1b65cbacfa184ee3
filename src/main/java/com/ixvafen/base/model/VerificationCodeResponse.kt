package com.ixvafen.base.model

import f.q.a.Json
import f.q.a.JsonClass

/**
 * 验证码响应数据
 */
@JsonClass(generateAdapter = true)
data class VerificationCodeResponse(
    @Json(name = "code") var code: String = ""
)
