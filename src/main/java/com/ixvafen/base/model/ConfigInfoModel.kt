package com.ixvafen.base.model

import f.l.a.Json
import f.l.a.JsonClass

/**
 * A missing "records" key falls back to an empty list. A JSON null throws.
 */
@JsonClass(generateAdapter = true)
data class ConfigInfoModel(
    @Json(name = "records")
    val records: List<Record> = listOf()
)
