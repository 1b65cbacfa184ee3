/*
 * Holds one favorites record read from JSON, with each property bound to the key of the same name.
 * Moshi generates an adapter for it, and any key missing from the JSON takes the property's
 * default: 0 or an empty string.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertFavoritesResponse(
    @Json(name = "classInfoId")
    val classInfoId: Int = 0,
    @Json(name = "createBy")
    val createBy: Int = 0,
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "topic")
    val topic: String = "",
    @Json(name = "topicId")
    val topicId: Int = 0,
    @Json(name = "updateBy")
    val updateBy: Int = 0,
    @Json(name = "updateTime")
    val updateTime: String = "",
    @Json(name = "userId")
    val userId: Int = 0
)
