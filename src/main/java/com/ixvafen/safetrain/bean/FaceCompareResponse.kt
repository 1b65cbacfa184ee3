package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so any subset of keys can be read.
 */
@i_2(generateAdapter = true)
data class FaceCompareResponse(
  @g_2(name = "code")
  val code: String = "",
  @g_2(name = "data")
  val data: CompareResult = CompareResult(),
  @g_2(name = "message")
  val message: String = ""
)
