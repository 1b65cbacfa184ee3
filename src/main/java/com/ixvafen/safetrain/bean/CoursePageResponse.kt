package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every field has a default, so any key may be absent from the payload.
 */
@i_2(generateAdapter = true)
data class CoursePageResponse(
    @g_2(name = "code") val code: Int = 0,
    @g_2(name = "msg") val msg: String = "",
    @g_2(name = "rows") val rows: List<CourseInfo> = emptyList(),
    @g_2(name = "total") val total: Int = 0,
)
