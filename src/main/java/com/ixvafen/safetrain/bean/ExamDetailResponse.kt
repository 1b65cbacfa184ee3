/*
 * Carries one exam plan's details, read from JSON through Moshi and passed between Android
 * components as a Parcelable; absent keys fall back to the defaults below.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only the class names accept null: a JSON null there stays null instead of becoming the empty
 * default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ExamDetailResponse(
    @Json(name = "classNameL1")
    val classNameL1: String?="",
    @Json(name = "classNameL2")
    val classNameL2: String?="",
    @Json(name = "endDate")
    val endDate: String = "",
    @Json(name = "exam")
    val exam: Exam = Exam(),
    @Json(name = "planId")
    val planId: Int = 0,
    @Json(name = "planMode")
    val planMode: String = "",
    @Json(name = "planName")
    val planName: String = "",
    @Json(name = "planSonId")
    val planSonId: Int = 0,
    @Json(name = "planSonName")
    val planSonName: String = "",
    @Json(name = "startDate")
    val startDate: String = "",
    @Json(name = "trainCount")
    val trainCount: Int = 0
) : Parcelable
