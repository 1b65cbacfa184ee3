/*
 * Holds one department record read from JSON by Moshi and passed between Android components as a
 * Parcelable.
 */
package com.ixvafen.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DepartInfoModel(
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "compLine")
    val compLine: String = "",
    @Json(name = "compMark")
    val compMark: String = "",
    @Json(name = "createUser")
    val createUser: String = "",
    @Json(name = "depNo")
    val depNo: String = "",
    @Json(name = "departId")
    val departId: String = "",
    @Json(name = "departName")
    val departName: String = "",
    @Json(name = "departType")
    val departType: String = "",
    @Json(name = "deptLevel")
    val deptLevel: String = "",
    @Json(name = "isMultiLevel")
    val isMultiLevel: Boolean = false,
    @Json(name = "orderField")
    val orderField: Int = 0,
    @Json(name = "orgId")
    val orgId: String = "",
    @Json(name = "orgPartid")
    val orgPartid: String = "",
    @Json(name = "parentId")
    val parentId: String = "",
    @Json(name = "shortName")
    val shortName: String = "",
    @Json(name = "type")
    val type: Boolean = false,
    @Json(name = "updateTimestamp")
    val updateTimestamp: String = "",
    @Json(name = "updateUser")
    val updateUser: String = "",
    @Json(name = "updeptName")
    val updeptName: String = "",
    @Json(name = "updeptNo")
    val updeptNo: String = ""
) : Parcelable
