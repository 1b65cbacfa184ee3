package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A role as RoleJsonAdapter reads it: the twenty keys of its options, with the types its adapters
 * give them. Every parameter has a default, for the keys a reply leaves out.
 */
@JsonClass(generateAdapter = true)
data class Role(
    @Json(name = "admin")
    val admin: Boolean = false,
    @Json(name = "createBy")
    val createBy: Any? = null,
    @Json(name = "createTime")
    val createTime: Any? = null,
    @Json(name = "dataScope")
    val dataScope: String = "",
    @Json(name = "delFlag")
    val delFlag: Any? = null,
    @Json(name = "deptCheckStrictly")
    val deptCheckStrictly: Boolean = false,
    @Json(name = "deptIds")
    val deptIds: Any? = null,
    @Json(name = "flag")
    val flag: Boolean = false,
    @Json(name = "menuCheckStrictly")
    val menuCheckStrictly: Boolean = false,
    @Json(name = "menuIds")
    val menuIds: Any? = null,
    @Json(name = "remark")
    val remark: Any? = null,
    @Json(name = "roleId")
    val roleId: Int = 0,
    @Json(name = "roleKey")
    val roleKey: String = "",
    @Json(name = "roleName")
    val roleName: String = "",
    @Json(name = "roleSort")
    val roleSort: String = "",
    @Json(name = "searchValue")
    val searchValue: Any? = null,
    @Json(name = "status")
    val status: String = "",
    @Json(name = "tenantId")
    val tenantId: Any? = null,
    @Json(name = "updateBy")
    val updateBy: Any? = null,
    @Json(name = "updateTime")
    val updateTime: Any? = null
)
