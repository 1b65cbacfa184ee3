package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property defaults to an empty string, and each JSON name matches its property name
 * exactly.
 */
@i_2(generateAdapter = true)
data class ExtOptsModel(
    @g_2(name = "extUrl") val extUrl: String = "",
    @g_2(name = "extPicUrl") val extPicUrl: String = "",
    @g_2(name = "extTitle") val extTitle: String = "",
    @g_2(name = "extText") val extText: String = "",
    @g_2(name = "head") val head: String = "",
    @g_2(name = "content") val content: String = "",
    @g_2(name = "event") val event: String = "",
    @g_2(name = "title") val title: String = "",
    @g_2(name = "state") val state: String = "",
)
