/*
 * Holds four statistics values read from JSON keys of the same names, each defaulting to zero when
 * its key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MineStatisticData(

    @Json(name = "totalStudyTime")
    val totalStudyTime: Double = 0.0,
    @Json(name = "trainingCount")
    val trainingCount: Int = 0,
    @Json(name = "examCount")
    val examCount: Int = 0,
    @Json(name = "sumIntegral")
    val sumIntegral: Int = 0

){
    /**
     * Truncates toward zero, so 12.9 becomes "12".
     */
    val totalStudyTimeString: String
        get() = "${totalStudyTime.toInt()}"
}
