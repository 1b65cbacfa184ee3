package com.ixvafen.safetrain.bean

import android.os.Parcelable
import f.l.a.g_2
import f.l.a.i_2
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so keys missing from the JSON become 0 or an empty string. The result
 * can also travel in a Parcel.
 */
@i_2(generateAdapter = true)
@Parcelize
data class SimulationTestResult(
    @g_2(name =  "examErrorTotal")
    val examErrorTotal: Int = 0,
    @g_2(name =  "examNotDoneTotal")
    val examNotDoneTotal: Int = 0,
    @g_2(name =  "examResult")
    val examResult: Int = 0,
    @g_2(name =  "examRightTotal")
    val examRightTotal: Int = 0,
    @g_2(name =  "examScore")
    val examScore: Int = 0,
    @g_2(name =  "examState")
    val examState: String = "",
    @g_2(name =  "totalNumber")
    val totalNumber: Int = 0,
    @g_2(name =  "totalScore")
    val totalScore: Int = 0,
    @g_2(name =  "qualifiedScore")
    val qualifiedScore: Int = 0,
    @g_2(name =  "userId")
    val userId: Int = 0,
    @g_2(name =  "examTime")
    val examTime: Int = 0,
    @g_2(name =  "oneLevelName")
    val oneLevelName: String = "",
): Parcelable
