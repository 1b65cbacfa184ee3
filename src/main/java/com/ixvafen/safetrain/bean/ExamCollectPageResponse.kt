/*
 * Holds one page of collected questions from a JSON response: a status code and message, this
 * page's rows and a total count.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExamCollectPageResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<QuestionInfoBean> = emptyList(),
    @Json(name = "total")
    val total: Int = 0
)
