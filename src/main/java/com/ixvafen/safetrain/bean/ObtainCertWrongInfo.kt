/*
 * Holds seven integer counts read from a JSON object, each under the key of the same name; when
 * the adapter builds it, a key missing from the JSON leaves that count at zero.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertWrongInfo(
    @Json(name = "month")
    val month: Int = 0,
    @Json(name = "multipeChoise")
    val multipeChoise: Int = 0,
    @Json(name = "singleChoise")
    val singleChoise: Int = 0,
    @Json(name = "total")
    val total: Int = 0,
    @Json(name = "trueFlaseChoise")
    val trueFlaseChoise: Int = 0,
    @Json(name = "work")
    val work: Int = 0,
    @Json(name = "wrongTestSet")
    val wrongTestSet: Int = 0
)
