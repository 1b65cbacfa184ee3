package com.ixvafen.base.model

import android.os.Parcelable
import f.l.a.Json
import f.l.a.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeptUserModel(
  @Json(name = "departInfoDtos")
  val departInfoDtos: List<DepartInfoModel> =ArrayList(),
  @Json(name = "userinfoDtos")
  val userinfoDtos: List<UserInfoModel> =ArrayList()
): Parcelable
