/*
 * Holds a user-info JSON response for Moshi: a code, a message, a UserBasicInfo payload, and post
 * and role lists with their ids. Every property has a default, used when its key is absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "data")
    val data: UserBasicInfo = UserBasicInfo(),
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "postIds")
    val postIds: List<Int> = emptyList(),
    @Json(name = "posts")
    val posts: List<Post> = emptyList(),
    @Json(name = "roleIds")
    val roleIds: List<Int> = emptyList(),
    @Json(name = "roles")
    val roles: List<RoleX> = emptyList()
)
