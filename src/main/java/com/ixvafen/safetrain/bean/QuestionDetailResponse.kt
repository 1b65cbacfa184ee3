package com.ixvafen.safetrain.bean

import f.q.a.g_2
import f.q.a.i_2

/*
问题详情 */
@i_2(generateAdapter = true)
data class QuestionDetailResponse(
//问题id
    @g_2(name = "id")
    val id: Int = 0,
//问题标题
    @g_2(name = "title")
    val title: String? = "",
//问题内容描述
    @g_2(name = "content")
    val content: String? = "",
//回复内容
    @g_2(name = "replyContent")
    val replyContent: String = "",
    @g_2(name = "createUserName")
    val createUserName: String = "",
    @g_2(name = "createTime")
    val createTime:String = "",
    @g_2(name = "replyUserId")
    val replyUserId : Int = 0,
    @g_2(name = "createUserId")
    val createUserId : Int = 0,
//    回复时间
    @g_2(name = "replyTime")
    val replyTime: String = "",
//    回复人
    @g_2(name = "replyUserName")
    val replyUserName: String = "",
    @g_2(name = "parentId")
    val parentId: String = "",
    @g_2(name = "tenantName")
    val tenantName : String= "",
    @g_2(name = "zyxtAnsweringQuestionEntityList")
    val replyList: List<ReplyList> = emptyList()
)
