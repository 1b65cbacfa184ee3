/*
 * Response envelope read by BaseResultJsonAdapter; every property has a default, so a missing JSON
 * key yields "", 0, false or null, with data typed by T.
 */
package com.ixvafen.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResult<T>(
	@Json(name = "requestId")
	val requestId: String = "",

	@Json(name = "code")
	val code: Int = 0,

	@Json(name = "state")
	val state: Int = 0,

	@Json(name = "success")
	val success: Boolean = false,

	@Json(name = "msg")
	var msg: String = "",

	@Json(name = "timestamp")
	val timestamp: String = "",

	@Json(name = "data")
	val data: T? = null
)
