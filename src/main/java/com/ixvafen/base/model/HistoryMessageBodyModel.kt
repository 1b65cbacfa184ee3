package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Description:聊天msgHistory
 */
@JsonClass(generateAdapter = true)
data class HistoryMessageBodyModel(
    @Json(name = "channel") val channel: String = "",
    @Json(name = "oa") val oa: OAModel = OAModel()
)
