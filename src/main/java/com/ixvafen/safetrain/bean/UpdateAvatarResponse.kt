package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * 更新头像接口的响应
 */
@i_2(generateAdapter = true)
data class UpdateAvatarResponse(
    @g_2(name = "code")
    val code: Int = 0,

    @g_2(name = "imgUrl")
    val imgUrl: String = "",

    @g_2(name = "msg")
    val msg: String = ""
)
