package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user part of UserInfoResponse, with the fields the profile, feedback, medal and certificate
 * screens read. avatar is a var: a new avatar is written back into the cached reply.
 */
@JsonClass(generateAdapter = true)
data class UserBasicInfo(
    @Json(name = "avatar")
    var avatar: String = "",
    @Json(name = "dept")
    val dept: Dept = Dept(),
    @Json(name = "deptId")
    val deptId: Int = 0,
    @Json(name = "idCard")
    val idCard: String = "",
    @Json(name = "joinTime")
    val joinTime: String = "",
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "phonenumber")
    val phonenumber: String = ""
)
