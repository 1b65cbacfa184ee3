/*
 * Holds paging and filter parameters for a Moshi-generated adapter; userId, applicationId and
 * menuId default to empty strings when absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlRequest(
	// 当前页
	@Json(name = "pageNo")
	var pageNo: Int,
	// 每页显示记录数
	@Json(name = "pageSize")
	var pageSize: Int,
	// 用户 ID
	@Json(name = "userId")
	var userId: String = "",
	@Json(name = "applicationId")
	var applicationId: String = "",
	@Json(name = "menuId")
	var menuId: String = ""
)
