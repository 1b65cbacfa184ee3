/*
 * Holds one role record decoded from JSON by Moshi, each property read from the key named in its
 * @Json annotation. Keys absent from the JSON take the Kotlin defaults. The Any? properties accept
 * whatever JSON value arrives, including null, but default to a bare Any instance rather than
 * null.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter at compile time. That adapter throws a
 * JsonDataException when a non-null property, such as roleId or admin, receives a JSON null.
 */
@JsonClass(generateAdapter = true)
data class RoleX(
    @Json(name = "admin")
    val admin: Boolean = false,
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "dataScope")
    val dataScope: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "deptCheckStrictly")
    val deptCheckStrictly: Boolean = false,
    @Json(name = "deptIds")
    val deptIds: Any? = Any(),
    @Json(name = "flag")
    val flag: Boolean = false,
    @Json(name = "menuCheckStrictly")
    val menuCheckStrictly: Boolean = false,
    @Json(name = "menuIds")
    val menuIds: Any? = Any(),
    @Json(name = "remark")
    val remark: Any? = Any(),
    @Json(name = "roleId")
    val roleId: Int = 0,
    @Json(name = "roleKey")
    val roleKey: String = "",
    @Json(name = "roleName")
    val roleName: String = "",
    @Json(name = "roleSort")
    val roleSort: String = "",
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
