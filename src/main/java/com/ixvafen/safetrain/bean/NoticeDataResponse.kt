package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * An object without "rows" yields an empty list instead of failing.
 */
@i_2(generateAdapter = true)
data class NoticeDataResponse(
    @g_2(name="rows")
    val rows: List<NoticeData> = emptyList()
)
