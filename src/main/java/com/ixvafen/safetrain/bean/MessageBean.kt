/*
 * Holds one message record from JSON and picks a display icon based on its messageType.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBean(
    @Json(name = "createTime") val createTime: String? = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "messageDetail") val messageDetail: String? = "",
    @Json(name = "messageTitle") val messageTitle: String? = "",
    @Json(name = "columnName") val columnName: String? = "",
    // SYSTEM/INTERACT等
    @Json(name = "messageType") val messageType: String = "",
    @Json(name = "receivedId") val receivedId: Int = 0,
    @Json(name = "status") val status: String = "",
    @Json(name = "unreadCount") val unreadCount: Int = 0
) {
    // 对应的图标
    val icon: Int
        get() {
            // Exact, case-sensitive comparison; any other value, including the empty default,
            // falls through to icon_learn.
            if (messageType == "SYSTEM") {
                return R.mipmap.icon_system
            } else if (messageType == "INTERACT") {
                return R.mipmap.icon_interact
            } else {
                return R.mipmap.icon_learn
            }
        }
}
