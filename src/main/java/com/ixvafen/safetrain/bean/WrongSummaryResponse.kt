package com.ixvafen.safetrain.bean

import f.l.a.Json
import f.l.a.JsonClass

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
