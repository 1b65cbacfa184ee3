package com.ixvafen.safetrain.bean

import android.os.Parcelable
import f.l.a.g_2
import f.l.a.i_2
import kotlinx.parcelize.Parcelize

/**
 * Only examId and examPassScore are nullable. Every property has a default, so an instance can be
 * built from any subset of values.
 */
@i_2(generateAdapter = true)
@Parcelize
data class Exam(
    @g_2(name = "examId")
    val examId: Int? = 0,
    @g_2(name = "examDuration")
    val examDuration: Int = 0,
    @g_2(name = "examLimit")
    val examLimit: Int = 0,
    @g_2(name = "examPassScore")
    val examPassScore: Int? = 0,
    @g_2(name = "examQuestionsTotal")
    val examQuestionsTotal: Int = 0,
    @g_2(name = "examTotalScore")
    val examTotalScore: Int = 0,
    @g_2(name = "testPaperId")
    val testPaperId: Int = 0,
    @g_2(name = "examState")
    val examState: String = "",
    @g_2(name = "enableTrainCompleteCheck")
    val enableTrainCompleteCheck: Boolean = false,
    @g_2(name = "trainCompleteFlag")
    val trainCompleteFlag: Boolean = false
) : Parcelable
