package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: 联系人通讯录中的userModel
 */
@JsonClass(generateAdapter = true)
data class ContactUserInfoModel(
    @Json(name = "account") val account: String = "",
    @Json(name = "compId") val compId: String = "",
    @Json(name = "departId") val departId: String = "",
    @Json(name = "departName") val departName: String = "",
    @Json(name = "companyname") val companyname: String = "",
    @Json(name = "email") val email: String = "",
    @Json(name = "phone") val phone: String = "",
    @Json(name = "photoUrl") val photoUrl: String ="",
    @Json(name = "position") val position: String = "",
    @Json(name = "userId") val userId: String = "",
    @Json(name = "userName") val userName: String = ""

    )
