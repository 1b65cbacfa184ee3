/*
 * Holds app version details read from JSON with Moshi, where @JsonClass asks Moshi for a dedicated
 * adapter. Every property has a default of an empty string or zero, so a missing key yields that
 * value instead of a parse failure.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionInfo(
    @Json(name = "createTime") val createTime: String = "",
    @Json(name = "createUser") val createUser: String = "",
    @Json(name = "delFlag") val delFlag: String = "",
    @Json(name = "enforceStatus") val enforceStatus: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "type") val type: String = "",
    @Json(name = "updateUser") val updateUser: String = "",
    @Json(name = "versionFileName") val versionFileName: String = "",
    @Json(name = "versionName") val versionName: String = "",
    @Json(name = "versionNo") val versionNo: String = "",
    @Json(name = "versionRemark") val versionRemark: String = "",
    @Json(name = "versionUrl") val versionUrl: String = "",
)
