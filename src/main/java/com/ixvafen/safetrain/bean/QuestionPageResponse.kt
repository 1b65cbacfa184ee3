package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 问题分页响应
 */
@JsonClass(generateAdapter = true)
data class QuestionPageResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "list")
    val rows: List<QuestionInfo> = emptyList(),
    @Json(name = "total")
    val total: Int = 0
)
