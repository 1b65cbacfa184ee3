/*
 * Moshi-mapped detail of a training plan, including its sub-plan, dates, progress, counts and the
 * test and training course lists.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the two class names are nullable, so an explicit JSON null is kept as null, while a missing
 * key still yields the empty default.
 */
@JsonClass(generateAdapter = true)
data class PlanDetailResponse(
    @Json(name = "classNameL1")
    val classNameL1: String? = "",
    @Json(name = "classNameL2")
    val classNameL2: String? = "",
    @Json(name = "endDate")
    val endDate: String = "",
    @Json(name = "planId")
    val planId: Int = 0,
    @Json(name = "progress")
    val progress: Double = 0.0,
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
    @Json(name = "testList")
    val testList: List<TestCourse> = listOf(),
    @Json(name = "trainCount")
    val trainCount: Int = 0,
    @Json(name = "trainCourseList")
    val trainCourseList: List<TrainCourse> = listOf()
)
