/*
 * Maps a test result's JSON keys of the same names to Int and String properties, each defaulting
 * to 0 or an empty string when absent.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SimulationTestResult(
    @Json(name =  "examErrorTotal")
    val examErrorTotal: Int = 0,
    @Json(name =  "examNotDoneTotal")
    val examNotDoneTotal: Int = 0,
    @Json(name =  "examResult")
    val examResult: Int = 0,
    @Json(name =  "examRightTotal")
    val examRightTotal: Int = 0,
    @Json(name =  "examScore")
    val examScore: Int = 0,
    @Json(name =  "examState")
    val examState: String = "",
    @Json(name =  "totalNumber")
    val totalNumber: Int = 0,
    @Json(name =  "totalScore")
    val totalScore: Int = 0,
    @Json(name =  "qualifiedScore")
    val qualifiedScore: Int = 0,
    @Json(name =  "userId")
    val userId: Int = 0,
    @Json(name =  "examTime")
    val examTime: Int = 0,
    @Json(name =  "oneLevelName")
    val oneLevelName: String = "",
): Parcelable
