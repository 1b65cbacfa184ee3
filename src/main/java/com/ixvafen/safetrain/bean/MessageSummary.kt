package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvafen.safetrain.R

@JsonClass(generateAdapter = true)
data class MessageSummary(
    @Json(name = "messageTitle") val messageTitle: String? = "",
    @Json(name = "createTime") val createTime: String? = "",
    @Json(name = "messageType") val messageType: String = "",
    @Json(name = "unreadCount") val unreadCount: Int = 0
) {
    /**
     * Counts above 10 show ".." instead of the number; exactly 10 still shows "10".
     */
    fun getCount() = if (unreadCount > 10) ".." else unreadCount.toString()
    /**
     * Any type other than SYSTEM or INTERACT, including the empty default, falls to the else
     * branch here and in getMainTilte.
     */
    fun getIcon() = when (messageType) {
        "SYSTEM" -> R.mipmap.icon_system
        "INTERACT" -> R.mipmap.icon_interact
        else -> R.mipmap.icon_learn
    }

    fun getMainTilte() = when (messageType) {
        "SYSTEM" -> "系统消息"
        "INTERACT" -> "互动消息"
        else -> "学习动态"
    }

    /**
     * A null or empty title shows placeholder text instead.
     */
    fun getmessageTitle() = if (messageTitle.isNullOrEmpty()) "暂无最新消息" else messageTitle

}
