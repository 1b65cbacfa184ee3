/*
 * Maps a JSON object with these nine keys onto an immutable value for Moshi; every property has a
 * default, so a missing key yields an empty string, or zero for id.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyList(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "content")
    val content: String = "",
    @Json(name = "replyContent")
    val replyContent: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "replyTime")
    val replyTime:String = "",
    @Json(name = "tenantName")
    val tenantName:String="",
    @Json(name = "createUserName")
    val createUserName:String="",
    @Json(name = "replyUserName")
    val replyUserName:String="",
    @Json(name = "id")
    val id:Int=0
)
