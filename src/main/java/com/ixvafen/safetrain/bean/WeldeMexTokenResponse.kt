package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * token
 *
 */
@i_2(generateAdapter = true)
data class WeldeMexTokenResponse(
    @g_2(name = "globalId")
    val globalId:String?="",
    @g_2(name = "token")
    val token:String?=""
)
