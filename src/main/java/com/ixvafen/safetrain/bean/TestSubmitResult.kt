/*
 * Holds the result of a submitted test, read from JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable. Every property has a default, so a missing
 * key yields "" or 0. Keys are read exactly as spelled in @Json, including wrongAanswer and
 * notAanswer.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TestSubmitResult(
    @Json(name = "id") var id: String? = "",
    @Json(name = "trainingId") var trainingId: String? = "",
    @Json(name = "examTime") val examTime: String = "",
    @Json(name = "passScore") val passScore: String = "",
    @Json(name = "score") val score: String = "",
    @Json(name = "trainingName") val trainingName: String = "",
    @Json(name = "optionsNumber") val optionsNumber: String = "",
    @Json(name = "userScore") val userScore: String = "",
    @Json(name = "isAdopt") val isAdopt: String = "",
    @Json(name = "userState") val userState: String = "",
    @Json(name = "correctAnswer") val correctAnswer:Int = 0,
    @Json(name = "wrongAanswer") val wrongAanswer:Int = 0,
    @Json(name = "notAanswer") val notAanswer: Int = 0
) : Parcelable
