/*
 * Models a face comparison reply whose missing code, data or message fall back to empty strings or
 * CompareResult().
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCompareResponse(
  @Json(name = "code")
  val code: String = "",
  @Json(name = "data")
  val data: CompareResult = CompareResult(),
  @Json(name = "message")
  val message: String = ""
)
