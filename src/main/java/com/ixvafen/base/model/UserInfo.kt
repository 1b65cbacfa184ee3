/*
 * Holds user data decoded by Moshi; every field has a default, so absent JSON keys yield zero, an
 * empty list or an empty string.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "expireTime")
    val expireTime: Int = 0,
    @Json(name = "tenant")
    val tenant: List<Tenant> = listOf(),
    @Json(name = "token")
    val token: String = "",
    @Json(name = "userId")
    val userId: Int = 0
)
