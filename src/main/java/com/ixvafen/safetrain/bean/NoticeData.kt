/*
 * Holds one notice record decoded from JSON by Moshi, where any missing field falls back to an
 * empty or zero default, and offers a shortened creation time for display.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class at compile time, so the constructor
 * defaults above apply when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class NoticeData(
    @Json(name = "createBy")
    val createBy: String = "",
    @Json(name = "publisherName")
    val publisherName: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "noticeContent")
    val noticeContent: String = "",
    @Json(name = "noticeId")
    val noticeId: Int = 0,
    @Json(name = "noticeTitle")
    val noticeTitle: String = "",
    @Json(name = "noticeType")
    val noticeType: String = "",
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "status")
    val status: String = "",
    @Json(name = "tenantId")
    val tenantId: Int = 0,
    @Json(name = "updateBy")
    val updateBy: String = "",
    @Json(name = "noticeImg")
    val noticeImg: String? = "",
    @Json(name = "noticeUrl")//文章URL
    val noticeUrl: String = "",
    @Json(name = "collectStatus")//是否收藏
    var collectStatus: String = "",
    val defaultImg:Int = R.mipmap.img_news_default
){
    /**
     * Keeps only the text before the first space, so "A B" yields "A".
     */
    val time: String
        get() = if (createTime.contains(" ")) {
            createTime.split(" ")[0]
        } else {
            // With no space present, the full value is returned unchanged, including an empty
            // string.
            createTime
        }
}
