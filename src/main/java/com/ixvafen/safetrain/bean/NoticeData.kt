package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.R
import f.l.a.g_2
import f.l.a.i_2

@i_2(generateAdapter = true)
data class NoticeData(
    @g_2(name = "createBy")
    val createBy: String = "",
    @g_2(name = "publisherName")
    val publisherName: String = "",
    @g_2(name = "createTime")
    val createTime: String = "",
    @g_2(name = "delFlag")
    val delFlag: String = "",
    @g_2(name = "noticeContent")
    val noticeContent: String = "",
    @g_2(name = "noticeId")
    val noticeId: Int = 0,
    @g_2(name = "noticeTitle")
    val noticeTitle: String = "",
    @g_2(name = "noticeType")
    val noticeType: String = "",
    @g_2(name = "remark")
    val remark: String = "",
    @g_2(name = "status")
    val status: String = "",
    @g_2(name = "tenantId")
    val tenantId: Int = 0,
    @g_2(name = "updateBy")
    val updateBy: String = "",
    @g_2(name = "noticeImg")
    val noticeImg: String? = "",
    @g_2(name = "noticeUrl")//文章URL
    val noticeUrl: String = "",
    @g_2(name = "collectStatus")//是否收藏
    var collectStatus: String = "",
    val defaultImg:Int = R.mipmap.img_news_default
){
    /**
     * Keeps only the text before the first space of createTime, so "ab cd ef" gives "ab".
     */
    val time: String
        get() = if (createTime.contains(" ")) {
            // A leading space makes this part empty.
            createTime.split(" ")[0]
        } else {
            // With no space the whole value is returned, including the empty default.
            createTime
        }
}
