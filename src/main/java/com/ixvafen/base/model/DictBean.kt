package com.ixvafen.base.model

import android.os.Parcelable
import f.l.a.g_2
import f.l.a.i_2
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Missing keys leave empty strings and id 0, so an absent key cannot be told apart from an empty
 * value.
 */
@Parcelize
@i_2(generateAdapter = true)
data class DictBean(
    @g_2(name = "dictKey") val dictKey: String = "",
    @g_2(name = "dictName") var dictName: String = "",
    @g_2(name = "dictValue") val dictValue: String = "",
    @g_2(name = "id") val id: Long = 0,
    @g_2(name = "ifClient") val ifClient: String = "",
    @g_2(name = "parentId") val parentId: String = "",
    var isSelect: Boolean = false,
    var childDictList: ArrayList<DictBean> = arrayListOf()
) : Parcelable
