package com.ixvafen.base.model

import android.os.Parcelable
import f.l.a.g_2
import f.l.a.i_2
import kotlinx.parcelize.Parcelize

/**
 * @Description:  联系人搜索的userModel
 */
@Parcelize
@i_2(generateAdapter = true)
data class ContactSearchUserModel(
        @g_2(name = "userinfoDtoList")
        val userinfoDtoList: List<UserInfoModel> = ArrayList()
) : Parcelable
