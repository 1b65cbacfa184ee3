package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so missing keys still decode; selected and selectedcolor can be
 * reassigned after decoding.
 */
@i_2(generateAdapter = true)
data class NewsTypeBean(
    @g_2(name = "dictCode") val dictCode: String="",
    @g_2(name = "dictId") val dictId: String="",
    @g_2(name = "dictType") val dictType: String="",
    @g_2(name = "dictValue") val dictValue: String="",
    @g_2(name = "id") val id: String="",
    @g_2(name = "parentCode") val parentCode: String="",
    @g_2(name = "sort") val sort: Int=0,
    @g_2(name = "selected") var selected: Boolean = false,
    @g_2(name = "selectedcolor") var selectedcolor: String ="#333333"
)
