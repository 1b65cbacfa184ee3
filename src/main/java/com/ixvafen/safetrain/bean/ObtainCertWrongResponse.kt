package com.ixvafen.safetrain.bean

import f.q.a.Json
import f.q.a.JsonClass

/**
 * A response with no test key gets a default ObtainCertTest().
 */
@JsonClass(generateAdapter = true)
data class ObtainCertWrongResponse(
	@Json(name = "test")
	val test: ObtainCertTest = ObtainCertTest()
)
