/*
 * Holds a response with a status code, a message, a list of question rows and a total. Moshi code
 * generation backs it with ObtainCertTestJsonAdapter, and each property has a default for keys
 * missing from the JSON.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertTest(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<QuestionInfoBean> = listOf(),
    @Json(name = "total")
    val total: Int = 0
)
