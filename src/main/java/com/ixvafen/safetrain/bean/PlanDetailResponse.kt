package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Only classNameL1 and classNameL2 accept null. Omitted values take these defaults, so planId
 * reads 0 and both lists are empty.
 */
@i_2(generateAdapter = true)
data class PlanDetailResponse(
    @g_2(name = "classNameL1")
    val classNameL1: String? = "",
    @g_2(name = "classNameL2")
    val classNameL2: String? = "",
    @g_2(name = "endDate")
    val endDate: String = "",
    @g_2(name = "planId")
    val planId: Int = 0,
    @g_2(name = "progress")
    val progress: Double = 0.0,
    @g_2(name = "planMode")
    val planMode: String = "",
    @g_2(name = "planName")
    val planName: String = "",
    @g_2(name = "planSonId")
    val planSonId: Int = 0,
    @g_2(name = "planSonName")
    val planSonName: String = "",
    @g_2(name = "startDate")
    val startDate: String = "",
    @g_2(name = "testList")
    val testList: List<TestCourse> = listOf(),
    @g_2(name = "trainCount")
    val trainCount: Int = 0,
    @g_2(name = "trainCourseList")
    val trainCourseList: List<TrainCourse> = listOf()
)
