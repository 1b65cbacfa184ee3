/*
 * Tenant record mapped from JSON keys tenantId, tenantName and tenantStatus, defaulting to empty
 * strings and false.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tenant(
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "tenantName")
    val tenantName: String = "",
    @Json(name = "tenantStatus")
    val tenantStatus: Boolean = false,

    )
