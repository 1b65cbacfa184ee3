/*
 * One JifenRole entry with three integers and three strings, each with a zero or empty-string
 * default that applies when the JSON omits that key.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JifenRole(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "integralNum")
    val integralNum: Int = 0,
    @Json(name = "integralType")
    val integralType: String = "",
    @Json(name = "integralTypeName")
    val integralTypeName: String = "",
    @Json(name = "recodeDescribe")
    val recodeDescribe: String = "",
    @Json(name = "meetConditions")
    val meetConditions: Int = 0
)
