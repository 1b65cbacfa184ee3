package com.ixvafen.safetrain.bean

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Missing fields fall back to 0, an empty string or an empty list.
 */
@JsonClass(generateAdapter = true)
data class RecentStudyResponse(
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "rows")
    val rows: List<ClassInfo> = emptyList(),
    @Json(name = "total")
    val total: Int = 0
)
