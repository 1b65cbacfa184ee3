/*
 * Holds three exam answer counts, each defaulting to zero, and asks Moshi to generate its JSON
 * adapter.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeResultBean(
    //error
    @Json(name = "examErrorTotal")
    val examErrorTotal: Int = 0,
    //未完成
    @Json(name = "examNotDoneTotal")
    val examNotDoneTotal: Int = 0,
    //正确
    @Json(name = "examRightTotal")
    val examRightTotal: Int = 0
)
