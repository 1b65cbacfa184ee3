package com.ixvafen.base.model

import f.q.a.g_2
import f.q.a.i_2

/**
 * Every field defaults to an empty string, so keys absent from input end up empty.
 */
@i_2(generateAdapter = true)
data class RegisterRequest(
    @g_2(name = "deptId")
    val deptId: String = "",
    @g_2(name = "deptName")
    val deptName: String = "",
    @g_2(name = "nickName")
    val nickName: String = "",
    @g_2(name = "password")
    val password: String = "",
    @g_2(name = "tenantId")
    val tenantId: String = "",
    @g_2(name = "tenantName")
    val tenantName: String = "",
    @g_2(name = "username")
    val username: String = ""
)
