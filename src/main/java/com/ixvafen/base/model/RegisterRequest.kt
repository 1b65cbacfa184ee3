/*
 * Models the JSON body of a registration request as seven string fields, each defaulting to an
 * empty string when absent from the input.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    @Json(name = "deptId")
    val deptId: String = "",
    @Json(name = "deptName")
    val deptName: String = "",
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "password")
    val password: String = "",
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "tenantName")
    val tenantName: String = "",
    @Json(name = "username")
    val username: String = ""
)
