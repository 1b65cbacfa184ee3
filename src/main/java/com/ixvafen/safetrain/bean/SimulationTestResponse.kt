/*
 * Holds a simulation test's start-date string and question list read from JSON, with empty values
 * as defaults when a key is absent.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimulationTestResponse(
    @Json(name =  "examStartDate")
    val examStartDate: String = "",
    @Json(name =  "questionDtos")
    val questionDtos: List<QuestionInfoBean> = listOf()
)
