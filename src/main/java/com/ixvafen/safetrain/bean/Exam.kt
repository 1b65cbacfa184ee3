/*
 * Describes one exam that a Moshi-generated adapter decodes from JSON, and is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing key falls back to zero, an empty string or false, and only examId and examPassScore
 * accept a JSON null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Exam(
    @Json(name = "examId")
    val examId: Int? = 0,
    @Json(name = "examDuration")
    val examDuration: Int = 0,
    @Json(name = "examLimit")
    val examLimit: Int = 0,
    @Json(name = "examPassScore")
    val examPassScore: Int? = 0,
    @Json(name = "examQuestionsTotal")
    val examQuestionsTotal: Int = 0,
    @Json(name = "examTotalScore")
    val examTotalScore: Int = 0,
    @Json(name = "testPaperId")
    val testPaperId: Int = 0,
    @Json(name = "examState")
    val examState: String = "",
    @Json(name = "enableTrainCompleteCheck")
    val enableTrainCompleteCheck: Boolean = false,
    @Json(name = "trainCompleteFlag")
    val trainCompleteFlag: Boolean = false
) : Parcelable
