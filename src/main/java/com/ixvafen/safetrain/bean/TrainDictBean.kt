/*
 * Holds one dictionary entry decoded from JSON by Moshi, with a default on every property so a
 * missing key becomes an empty string, zero, false, a new Params or a plain Any.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter applies the defaults only when a key is absent. An explicit JSON null
 * is rejected for the non-null fields, but the Any? fields accept null or any JSON value.
 */
@JsonClass(generateAdapter = true)
data class TrainDictBean(
    @Json(name = "createBy")
    val createBy: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "cssClass")
    val cssClass: String = "",
    @Json(name = "default")
    val default: Boolean = false,
    @Json(name = "dictCode")
    val dictCode: Long = 0,
    @Json(name = "dictLabel")
    val dictLabel: String = "",
    @Json(name = "dictSort")
    val dictSort: Int = 0,
    @Json(name = "dictType")
    val dictType: String = "",
    @Json(name = "dictValue")
    val dictValue: String = "",
    @Json(name = "isDefault")
    val isDefault: String = "",
    @Json(name = "listClass")
    val listClass: Any? = Any(),
    @Json(name = "params")
    val params: Params = Params(),
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "searchValue")
    val searchValue: Any? = Any(),
    @Json(name = "status")
    val status: String = "",
    @Json(name = "tenantId")
    val tenantId: Any? = Any(),
    @Json(name = "updateBy")
    val updateBy: Any? = Any(),
    @Json(name = "updateTime")
    val updateTime: Any? = Any()
)
