package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every parameter has a default, so RoleX() builds with no arguments. The Any? fields default to a
 * new Any() rather than null, so null stands apart from the default and two default instances
 * never compare equal.
 */
@i_2(generateAdapter = true)
data class RoleX(
    @g_2(name = "admin")
    val admin: Boolean = false,
    @g_2(name = "createTime")
    val createTime: String = "",
    @g_2(name = "dataScope")
    val dataScope: String = "",
    @g_2(name = "delFlag")
    val delFlag: String = "",
    @g_2(name = "deptCheckStrictly")
    val deptCheckStrictly: Boolean = false,
    @g_2(name = "deptIds")
    val deptIds: Any? = Any(),
    @g_2(name = "flag")
    val flag: Boolean = false,
    @g_2(name = "menuCheckStrictly")
    val menuCheckStrictly: Boolean = false,
    @g_2(name = "menuIds")
    val menuIds: Any? = Any(),
    @g_2(name = "remark")
    val remark: Any? = Any(),
    @g_2(name = "roleId")
    val roleId: Int = 0,
    @g_2(name = "roleKey")
    val roleKey: String = "",
    @g_2(name = "roleName")
    val roleName: String = "",
    @g_2(name = "roleSort")
    val roleSort: String = "",
    @g_2(name = "searchValue")
    val searchValue: Any? = Any(),
    @g_2(name = "status")
    val status: String = "",
    @g_2(name = "tenantId")
    val tenantId: Any? = Any(),
    @g_2(name = "updateBy")
    val updateBy: Any? = Any(),
    @g_2(name = "updateTime")
    val updateTime: Any? = Any()
)
