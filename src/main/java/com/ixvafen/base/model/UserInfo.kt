package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Defaults here fill in any of the four keys absent from JSON.
 */
@i_2(generateAdapter = true)
data class UserInfo(
    @g_2(name = "expireTime")
    val expireTime: Int = 0,
    @g_2(name = "tenant")
    val tenant: List<Tenant> = listOf(),
    @g_2(name = "token")
    val token: String = "",
    @g_2(name = "userId")
    val userId: Int = 0
)
