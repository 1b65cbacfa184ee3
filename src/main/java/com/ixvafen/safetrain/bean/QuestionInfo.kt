/*
 * Holds one question record parsed from JSON with Moshi: its title and content, who created it and
 * when, and the reply with who replied and when. The only links to other records are parentId and
 * tenantName. When a key is missing from the JSON, the generated adapter falls back to the default
 * of 0 or an empty string.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter at compile time. Only replyContent and replyUserName are var,
 * so a reply can be filled in after parsing without copying the object.
 */
@JsonClass(generateAdapter = true)
data class QuestionInfo(@Json(name = "id") val id: Int = 0,
                        @Json(name = "title") val title: String = "",
                        @Json(name = "content") val content: String = "",
                        @Json(name = "replyContent") var replyContent: String = "",
                        @Json(name = "createUserId") val createUserId: String = "",
                        @Json(name = "createUserName") val createUserName: String = "",
                        @Json(name = "createTime") val createTime: String = "",
                        @Json(name = "replyUserId") val replyUserId: String = "",
                        @Json(name = "replyUserName") var replyUserName: String = "",
                        @Json(name = "replyTime") val replyTime: String = "",
                        @Json(name = "parentId") val parentId: String = "",
                        @Json(name = "status") val status: String = "",
                        @Json(name = "tenantName") val tenantName: String = "",
                        @Json(name = "phone") val phone: String = "")
