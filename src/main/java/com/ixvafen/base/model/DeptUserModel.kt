/*
 * Pairs a department list with a user list, read by a generated Moshi adapter and Parcelable; a
 * missing JSON key leaves that list empty.
 */
package com.ixvafen.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeptUserModel(
  @Json(name = "departInfoDtos")
  val departInfoDtos: List<DepartInfoModel> =ArrayList(),
  @Json(name = "userinfoDtos")
  val userinfoDtos: List<UserInfoModel> =ArrayList()
): Parcelable
