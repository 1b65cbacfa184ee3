package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * All fields default to empty strings except isExamRepair, which defaults to "0"; scores, counts
 * and times stay strings, so callers must parse them and handle "".
 */
@i_2(generateAdapter = true)
data class TestBean(
    @g_2(name = "account") val account: String = "",
    @g_2(name = "endTime") val endTime: String = "",
    @g_2(name = "examNumber") val examNumber: String = "",
    @g_2(name = "id") val id: String = "",
    @g_2(name = "repairNumber") val repairNumber: String = "",
    @g_2(name = "score") val score: String = "",
    @g_2(name = "startTime") val startTime: String = "",
    @g_2(name = "state") val state: String = "",
    @g_2(name = "submitTime") val submitTime: String = "",
    @g_2(name = "isExamRepair") val isExamRepair: String = "0",
    @g_2(name = "isAdopt") val isAdopt: String = "",
    @g_2(name = "userState") val userState: String = "",
    @g_2(name = "trainingId") val trainingId: String = "",
    @g_2(name = "trainingName") val trainingName: String = ""
)
