package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so JSON missing any key still builds.
 */
@i_2(generateAdapter = true)
data class SysUser(
	@g_2(name = "admin")
	val admin: Boolean = false,
	@g_2(name = "avatar")
	val avatar: String = "",
	@g_2(name = "nickName")
	val nickName: String = "",
	@g_2(name = "userName")
	val userName: String = ""
)
