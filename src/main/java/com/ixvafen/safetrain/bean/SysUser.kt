/*
 * Holds a user's admin flag, avatar, nickname and user name, mapped to same-named JSON keys, with
 * false or empty defaults.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SysUser(
	@Json(name = "admin")
	val admin: Boolean = false,
	@Json(name = "avatar")
	val avatar: String = "",
	@Json(name = "nickName")
	val nickName: String = "",
	@Json(name = "userName")
	val userName: String = ""
)
