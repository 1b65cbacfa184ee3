/*
 * Holds one banner record decoded by Moshi; every field has a default, so keys missing from the
 * JSON become empty strings or zero.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true expects Moshi's code generator to emit a BannerDataJsonAdapter at build
 * time, used in place of reflection.
 */
@JsonClass(generateAdapter = true)
data class BannerData(
    @Json(name = "bannerContent")
    val bannerContent: String = "",
    @Json(name = "bannerSite")
    val bannerSite: String = "",
    @Json(name = "bannerTitle")
    val bannerTitle: String = "",
    @Json(name = "bannerUrl")
    val bannerUrl: String = "",
    @Json(name = "bannerImg")
    val bannerImg: String = "",
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "createUser")
    val createUser: String = "",
    @Json(name = "delFlag")
    val delFlag: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "updateUser")
    val updateUser: String = ""
)
