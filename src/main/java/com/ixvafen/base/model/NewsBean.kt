/*
 * Maps a JSON object of string fields, a list of PicUrl entries and a numeric time; every property
 * has a default, so Moshi can build it when any key is absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsBean(
    @Json(name = "do_use_url")
    val doUseUrl: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "news_title")
    val newsTitle: String = "",
    @Json(name = "pic_url")
    val picUrl: List<PicUrl> = listOf(),
    @Json(name = "subtitle")
    val subtitle: String = "",
    @Json(name = "time")
    val time: Long = 0,
    @Json(name = "type")
    val type: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "user")
    val user: String = ""
)
