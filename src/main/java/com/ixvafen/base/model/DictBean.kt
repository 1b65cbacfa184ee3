/*
 * Holds an entry that Moshi maps from six named JSON keys and that Parcelize makes Parcelable.
 * isSelect and childDictList carry no @Json annotation, so they use their property names, and
 * childDictList nests further DictBean values.
 */
package com.ixvafen.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DictBean(
    @Json(name = "dictKey") val dictKey: String = "",
    @Json(name = "dictName") var dictName: String = "",
    @Json(name = "dictValue") val dictValue: String = "",
    @Json(name = "id") val id: Long = 0,
    @Json(name = "ifClient") val ifClient: String = "",
    @Json(name = "parentId") val parentId: String = "",
    var isSelect: Boolean = false,
    var childDictList: ArrayList<DictBean> = arrayListOf()
) : Parcelable
