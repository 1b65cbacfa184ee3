/*
 * Moshi model for an agency's department name and parent id, with defaults for absent fields.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgencyNameResponse (
    @Json(name = "deptName")
    val deptName: String = "",
    @Json(name = "parentId")
    val parentId: Int = 0
)
