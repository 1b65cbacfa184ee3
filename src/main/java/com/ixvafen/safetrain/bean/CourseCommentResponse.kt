/*
 * Models a JSON reply holding a status code, a message, a list of CommentInfo rows and a total,
 * each with a default when absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseCommentResponse (

    @Json(name = "code")
    val code: Int = 0,

    @Json(name = "msg")
    val msg: String = "",

    @Json(name = "rows")
    val rows: List<CommentInfo> = listOf(),

    @Json(name = "total")
    val total: Int = 0
)
