package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * @Description: 联系人通讯录中的userModel
 */
@i_2(generateAdapter = true)
data class ContactUserInfoModel(
    @g_2(name = "account") val account: String = "",
    @g_2(name = "compId") val compId: String = "",
    @g_2(name = "departId") val departId: String = "",
    @g_2(name = "departName") val departName: String = "",
    @g_2(name = "companyname") val companyname: String = "",
    @g_2(name = "email") val email: String = "",
    @g_2(name = "phone") val phone: String = "",
    @g_2(name = "photoUrl") val photoUrl: String ="",
    @g_2(name = "position") val position: String = "",
    @g_2(name = "userId") val userId: String = "",
    @g_2(name = "userName") val userName: String = ""

    )
