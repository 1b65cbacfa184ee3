/*
 * Response for a message list, holding a code, a message, MessageBean rows and a total, each
 * defaulting when absent from the JSON.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageListResponse(

        @Json(name = "code")
        val code: Int = 0,
        @Json(name = "msg")
        val msg: String = "",
        @Json(name = "rows")
        val rows: List<MessageBean> = emptyList(),
        @Json(name = "total")
        val total: Int = 0
)
