package com.ixvafen.base.model

import f.q.a.Json
import f.q.a.JsonClass

/**
 * Missing keys fall back to empty strings rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
data class TenantItem(
    @Json(name = "tenantId") val tenantId: String = "",
    @Json(name = "tenantName") val tenantName: String = ""
)
