/*
 * Holds one app category from JSON: its id, name and order as strings and its AppModel list, each
 * defaulting to empty when absent.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AppListModel(
    @Json(name = "apps")
    val apps: List<com.ixvafen.base.model.AppModel> = ArrayList(),
    @Json(name = "categoryId")
    val categoryId: String = "",
    @Json(name = "categoryName")
    val categoryName: String = "",
    @Json(name = "categoryOrder")
    val categoryOrder: String = ""
)
