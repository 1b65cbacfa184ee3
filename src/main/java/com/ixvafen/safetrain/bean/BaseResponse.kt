package com.ixvafen.safetrain.bean

import f.q.a.g_2
import f.q.a.i_2

@i_2(
    generateAdapter = true
)
/**
 * Any key absent from the JSON leaves the default written here.
 */
data class BaseResponse(
    @g_2(name = "code")
    val code: Int = 0,
    @g_2(name = "message")
    val message: String = "",
    @g_2(name = "result")
    val result: String = "",
    @g_2(name = "success")
    val success: Boolean = false
)
