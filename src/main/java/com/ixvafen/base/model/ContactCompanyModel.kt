/*
 * Holds one company contact record that Moshi reads from or writes to JSON. Each property maps to
 * the JSON key of the same name, and the generated equals and copy cover all of them.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter at compile time. Every parameter has a default, so a key missing from
 * the JSON becomes an empty string, false or 0. An explicit JSON null for any of these non-null
 * properties makes the adapter throw a JsonDataException instead.
 */
@JsonClass(generateAdapter = true)
data class ContactCompanyModel(
    @Json(name = "accountId")
    val accountId: String = "",
    @Json(name = "accountPrefix")
    val accountPrefix: String = "",
    @Json(name = "appId")
    val appId: String = "",
    @Json(name = "compAddr")
    val compAddr: String = "",
    @Json(name = "compContact")
    val compContact: String = "",
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "compName")
    val compName: String = "",
    @Json(name = "contactPhone")
    val contactPhone: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "createUser")
    val createUser: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "delete")
    val delete: Boolean = false,
    @Json(name = "deptSortTime")
    val deptSortTime: String = "",
    @Json(name = "displayNum")
    val displayNum: String = "",
    @Json(name = "displayNumRemark")
    val displayNumRemark: String = "",
    @Json(name = "filePath")
    val filePath: String = "",
    @Json(name = "fileTime")
    val fileTime: String = "",
    @Json(name = "loginEmail")
    val loginEmail: String = "",
    @Json(name = "sipId")
    val sipId: Int = 0,
    @Json(name = "sysId")
    val sysId: String = "",
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "updateTime")
    val updateTime: String = "",
    @Json(name = "updateUser")
    val updateUser: String = "",
    @Json(name = "userLevel")
    val userLevel: Int = 0,
    @Json(name = "version")
    val version: Int = 0
)
