/*
 * Holds a list of BannerBean records, a total count and an image URL, each with a default for
 * absent JSON keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlResponse(
    @Json(name = "records") val records: List<BannerBean> = listOf(),
    @Json(name = "total") val total: Int = 0,
    @Json(name = "Information_ImgUrl") val InformationImgUrl: String = ""
)
