package com.ixvafen.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @Description:  联系人搜索的userModel
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ContactSearchUserModel(
        @Json(name = "userinfoDtoList")
        val userinfoDtoList: List<UserInfoModel> = ArrayList()
) : Parcelable
