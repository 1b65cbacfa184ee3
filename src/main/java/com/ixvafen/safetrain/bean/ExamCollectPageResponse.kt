package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.g_2
import f.l.a.i_2

/**
 * Every field has a default, so the adapter can fill absent keys.
 */
@i_2(generateAdapter = true)
data class ExamCollectPageResponse(
    @g_2(name = "code")
    val code: Int = 0,
    @g_2(name = "msg")
    val msg: String = "",
    @g_2(name = "rows")
    val rows: List<QuestionInfoBean> = emptyList(),
    @g_2(name = "total")
    val total: Int = 0
)
