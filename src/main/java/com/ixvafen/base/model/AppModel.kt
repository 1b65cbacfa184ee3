/*
 * Describes one app entry from JSON, with its ids, order and protocol as numbers, its logo, name
 * and URL as strings, and its owning category repeated on each entry.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Moshi generates a reader and writer for this class, so each missing key falls back to the
 * default shown.
 */
@JsonClass(generateAdapter = true)
data class AppModel(
    @Json(name = "applicationId")
    val applicationId: Long = 0,
    @Json(name = "applicationLogo")
    val applicationLogo: String = "",
    @Json(name = "applicationName")
    val applicationName: String = "",
    @Json(name = "applicationOrder")
    val applicationOrder: Int = 0,
    @Json(name = "applicationUrl")
    val applicationUrl: String = "",
    @Json(name = "categoryId")
    val categoryId: Long = 0,
    @Json(name = "categoryName")
    val categoryName: String = "",
    @Json(name = "categoryOrder")
    val categoryOrder: Int = 0,
    @Json(name = "protocolId")
    val protocolId: Int = 0,
    @Json(name = "isVisible")
    val isVisible: Any? = Any()
)
