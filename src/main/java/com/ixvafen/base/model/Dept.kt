/*
 * Holds one department record decoded from JSON by Moshi, each property bound to the JSON key of
 * the same name.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills each missing key from its constructor default, so an absent Any?
 * field holds a bare Any() rather than null. Untyped fields and children elements keep Moshi's
 * plain JSON values (maps, lists, strings, doubles), so nested departments are not read as Dept.
 */
@JsonClass(generateAdapter = true)
data class Dept(
    @Json(name = "ancestors")
    val ancestors: Any? = Any(),
    @Json(name = "children")
    val children: List<Any> = listOf(),
    @Json(name = "createBy")
    val createBy: Any? = Any(),
    @Json(name = "createTime")
    val createTime: Any? = Any(),
    @Json(name = "delFlag")
    val delFlag: Any? = Any(),
    @Json(name = "deptId")
    val deptId: Int = 0,
    @Json(name = "deptName")
    val deptName: String = "",
    @Json(name = "email")
    val email: Any? = Any(),
    @Json(name = "leader")
    val leader: String = "",
    @Json(name = "orderNum")
    val orderNum: String = "",
    @Json(name = "parentId")
    val parentId: Int = 0,
    @Json(name = "parentName")
    val parentName: Any? = Any(),
    @Json(name = "phone")
    val phone: Any? = Any(),
    @Json(name = "remark")
    val remark: Any? = Any(),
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
