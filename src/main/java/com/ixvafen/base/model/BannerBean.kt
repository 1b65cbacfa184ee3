/*
 * Describes one banner entry that Moshi parses; each JSON key maps to a property, and a missing
 * key falls back to an empty string or an empty list.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerBean(
    @Json(name = "link_url")
    val link_url: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "show_tag")
    val showTag: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "img_url")
    val imgUrl: List<ImgUrl> = listOf()
)
