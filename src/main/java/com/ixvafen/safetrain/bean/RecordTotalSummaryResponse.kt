/*
 * Holds a record summary of exam and training counts and study times, each defaulting to zero when
 * the JSON omits it.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordTotalSummaryResponse(
    @Json(name = "examCount")
    val examCount: Int = 0,
    @Json(name = "monthStudyTime")
    val monthStudyTime: Double = 0.0,
    @Json(name = "totalStudyTime")
    val totalStudyTime: Double = 0.0,
    @Json(name = "trainingCount")
    val trainingCount: Int = 0
) {
    /**
     * This drops the fraction instead of rounding, so 12.9 gives "12".
     */
    val totalStudyTimeString: String
        get() = totalStudyTime.toInt().toString()
    val monthStudyTimeString: String
        get() = monthStudyTime.toInt().toString()
}
