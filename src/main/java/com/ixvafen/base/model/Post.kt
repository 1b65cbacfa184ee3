/*
 * Post record that Moshi maps to and from JSON under identical key names. Every property defaults
 * to an empty string, zero or false, so a partial JSON object still deserializes; createTime stays
 * an unparsed string.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "createBy")
    val createBy: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "flag")
    val flag: Boolean = false,
    @Json(name = "postCode")
    val postCode: String = "",
    @Json(name = "postId")
    val postId: Int = 0,
    @Json(name = "postName")
    val postName: String = "",
    @Json(name = "postSort")
    val postSort: String = "",
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "status")
    val status: String = "",
    @Json(name = "tenantId")
    val tenantId: Int = 0
)
