/*
 * Moshi model for a certificate-application dictionary entry. Every field has a default, so a
 * missing JSON key gets an empty string or zero.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyCertDict (
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "parentId")
    val parentId: Int = 0
)
