package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Each default applies when its key is absent from the JSON.
 */
@i_2(generateAdapter = true)
data class StudyHistoryResponse(
    @g_2(name = "code")
    val code: Int = 0,
    @g_2(name = "msg")
    val msg: String = "",
    @g_2(name = "rows")
    val rows: List<StudyHistoryInfo> = listOf(),
    @g_2(name = "total")
    val total: Int = 0
)
