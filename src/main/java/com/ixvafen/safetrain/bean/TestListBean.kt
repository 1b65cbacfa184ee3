/*
 * Holds one page of a paged query result, with its TestBean records plus paging counters and
 * flags; every property has a default, so missing JSON keys keep these values.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi use a dedicated adapter class for this type instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class TestListBean(
    @Json(name = "countId")
    val countId: Any? = Any(),
    @Json(name = "current")
    val current: Int = 0,
    @Json(name = "hitCount")
    val hitCount: Boolean = false,
    @Json(name = "maxLimit")
    val maxLimit: Any? = Any(),
    @Json(name = "optimizeCountSql")
    val optimizeCountSql: Boolean = false,
    @Json(name = "orders")
    val orders: List<Any> = listOf(),
    @Json(name = "pages")
    val pages: Int = 0,
    @Json(name = "records")
    val records: List<TestBean> = listOf(),
    @Json(name = "searchCount")
    val searchCount: Boolean = false,
    @Json(name = "size")
    val size: Int = 0,
    @Json(name = "total")
    val total: Int = 0
)
