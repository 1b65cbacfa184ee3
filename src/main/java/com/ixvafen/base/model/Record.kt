/*
 * Holds seven JSON properties for Moshi. The annotation requests a generated adapter, and each
 * property falls back to an empty string or 0 when its key is missing.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Record(
        @Json(name = "compId")
        val compId: String = "",
        @Json(name = "configCode")
        val configCode: String = "",
        @Json(name = "configType")
        val configType: String = "",
        @Json(name = "configValue")
        val configValue: String = "",
        @Json(name = "description")
        val description: String = "",
        @Json(name = "id")
        val id: Long = 0,
        @Json(name = "ifClient")
        val ifClient: String = "",

        )
