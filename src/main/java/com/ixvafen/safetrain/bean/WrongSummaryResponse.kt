package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 错题汇总响应
 */
@JsonClass(generateAdapter = true)
data class WrongSummaryResponse(
    @Json(name = "dayWrongQuestion")
    val dayWrongQuestion: Int = 0,
    
    @Json(name = "monthWrongQuestion")
    val monthWrongQuestion: Int = 0,
    
    @Json(name = "wrongQuestionTotal")
    val wrongQuestionTotal: Int = 0
)
