package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Description:聊天msgHistory
 */
@JsonClass(generateAdapter = true)
data class HistoryMessageBodyModel(
    @Json(name = "channel") val channel: String = "",
    @Json(name = "oa") val oa: OAModel = OAModel()
)
