package com.ixvafen.safetrain.bean

import android.os.Parcelable

import f.l.a.g_2
import f.l.a.i_2

import kotlinx.parcelize.Parcelize

/**
 * Keys missing from the JSON take these defaults. Only id and trainingId are nullable and
 * reassignable.
 */
@i_2(generateAdapter = true)
@Parcelize
data class TestSubmitResult(
    @g_2(name = "id") var id: String? = "",
    @g_2(name = "trainingId") var trainingId: String? = "",
    @g_2(name = "examTime") val examTime: String = "",
    @g_2(name = "passScore") val passScore: String = "",
    @g_2(name = "score") val score: String = "",
    @g_2(name = "trainingName") val trainingName: String = "",
    @g_2(name = "optionsNumber") val optionsNumber: String = "",
    @g_2(name = "userScore") val userScore: String = "",
    @g_2(name = "isAdopt") val isAdopt: String = "",
    @g_2(name = "userState") val userState: String = "",
    @g_2(name = "correctAnswer") val correctAnswer:Int = 0,
    @g_2(name = "wrongAanswer") val wrongAanswer:Int = 0,
    @g_2(name = "notAanswer") val notAanswer: Int = 0
) : Parcelable
