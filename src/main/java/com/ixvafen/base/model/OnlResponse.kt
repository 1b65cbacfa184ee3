package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * Every property has a default, so even an empty JSON object deserializes.
 */
@JsonClass(generateAdapter = true)
data class OnlResponse(
    @Json(name = "records") val records: List<BannerBean> = listOf(),
    @Json(name = "total") val total: Int = 0,
    @Json(name = "Information_ImgUrl") val InformationImgUrl: String = ""
)
