/*
 * Wraps the single nested test object found under the "test" key.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertWrongResponse(
	@Json(name = "test")
	val test: ObtainCertTest = ObtainCertTest()
)
