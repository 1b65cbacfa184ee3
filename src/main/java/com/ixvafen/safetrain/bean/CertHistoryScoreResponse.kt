package com.ixvafen.safetrain.bean

import f.q.a.g_2
import f.q.a.i_2

@i_2(
    generateAdapter = true
)
/**
 * Each property falls back to zero or an empty string when not supplied.
 */
data class CertHistoryScoreResponse(
    @g_2(name = "answerNum")
    val answerNum: Int = 0,
    @g_2(name = "examEndTime")
    val examEndTime: String = "",
    @g_2(name = "examScore")
    val examScore: Int = 0,
    @g_2(name = "examStartTime")
    val examStartTime: String = "",
    @g_2(name = "topicNum")
    val topicNum: Int = 0
)
