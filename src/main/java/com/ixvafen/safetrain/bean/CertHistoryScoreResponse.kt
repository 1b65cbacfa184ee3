/*
 * Holds answerNum, examEndTime, examScore, examStartTime and topicNum as read by Moshi. Any key
 * missing from the JSON leaves its property at 0 or an empty string.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CertHistoryScoreResponse(
    @Json(name = "answerNum")
    val answerNum: Int = 0,
    @Json(name = "examEndTime")
    val examEndTime: String = "",
    @Json(name = "examScore")
    val examScore: Int = 0,
    @Json(name = "examStartTime")
    val examStartTime: String = "",
    @Json(name = "topicNum")
    val topicNum: Int = 0
)
