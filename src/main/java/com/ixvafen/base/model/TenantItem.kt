/*
 * Holds a tenant's id and name, each empty when absent from the JSON.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenantItem(
    @Json(name = "tenantId") val tenantId: String = "",
    @Json(name = "tenantName") val tenantName: String = ""
)
