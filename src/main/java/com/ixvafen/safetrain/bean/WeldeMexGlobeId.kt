package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so absent keys yield it; only content accepts an explicit null.
 */
@i_2(generateAdapter = true)
data class WeldeMexGlobeId(
    @g_2(name = "content") val content: String? = "",
    @g_2(name = "finishData") val finishData: String = "",
    @g_2(name = "finishDetail") val finishDetail: String = "",
    @g_2(name = "finishType") val finishType: String = "",
    @g_2(name = "id") val id: String = "",
    @g_2(name = "mediaId") val mediaId: String = "",
    @g_2(name = "mediaStorage") val mediaStorage: String = "",
    @g_2(name = "startTime") val startTime: String = "",
    @g_2(name = "title") val title: String = ""
)
