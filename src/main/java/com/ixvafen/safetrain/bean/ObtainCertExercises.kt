/*
 * Holds a list of QuestionInfoBean items plus a total count, read from the JSON keys listresult
 * and total.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertExercises(
    @Json(name = "listresult")
    val listresult: List<QuestionInfoBean> = listOf(),
    @Json(name = "total")
    val total: Int = 0
)
