package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
问题详情 */
@JsonClass(generateAdapter = true)
data class QuestionDetailResponse(
//问题id
    @Json(name = "id")
    val id: Int = 0,
//问题标题
    @Json(name = "title")
    val title: String? = "",
//问题内容描述
    @Json(name = "content")
    val content: String? = "",
//回复内容
    @Json(name = "replyContent")
    val replyContent: String = "",
    @Json(name = "createUserName")
    val createUserName: String = "",
    @Json(name = "createTime")
    val createTime:String = "",
    @Json(name = "replyUserId")
    val replyUserId : Int = 0,
    @Json(name = "createUserId")
    val createUserId : Int = 0,
//    回复时间
    @Json(name = "replyTime")
    val replyTime: String = "",
//    回复人
    @Json(name = "replyUserName")
    val replyUserName: String = "",
    @Json(name = "parentId")
    val parentId: String = "",
    @Json(name = "tenantName")
    val tenantName : String= "",
    @Json(name = "zyxtAnsweringQuestionEntityList")
    val replyList: List<ReplyList> = emptyList()
)
