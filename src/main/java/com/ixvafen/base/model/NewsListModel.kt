/*
 * Holds one page of news: the NewsBean records and a total count, each defaulting when absent from
 * JSON.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListModel(
        @Json(name = "records") val records: List<NewsBean> = emptyList(),
        @Json(name = "total") val total: Int = 0
)
