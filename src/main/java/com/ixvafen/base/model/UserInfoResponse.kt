package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so an absent key yields 0, "" or an empty list.
 */
@i_2(generateAdapter = true)
data class UserInfoResponse(
    @g_2(name = "code")
    val code: Int = 0,
    @g_2(name = "data")
    val data: UserBasicInfo = UserBasicInfo(),
    @g_2(name = "msg")
    val msg: String = "",
    @g_2(name = "postIds")
    val postIds: List<Int> = emptyList(),
    @g_2(name = "posts")
    val posts: List<Post> = emptyList(),
    @g_2(name = "roleIds")
    val roleIds: List<Int> = emptyList(),
    @g_2(name = "roles")
    val roles: List<RoleX> = emptyList()
)
