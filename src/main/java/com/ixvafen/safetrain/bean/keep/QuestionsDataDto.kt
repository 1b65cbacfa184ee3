/*
 * Holds one question entry read from JSON, with a default for every property so that absent keys
 * still build an object. It can also be passed between Android components as a Parcelable.
 */
package com.ixvafen.safetrain.bean.keep

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuestionsDataDto(
    @Json(name = "content") val content: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "isCorrectAnswer") val isCorrectAnswer: Boolean = false,
    @Json(name = "questionOptions") val questionOptions: String = "",
    @Json(name = "questionsId") val questionsId: Int = 0,
    @Json(name = "paperId") val paperId: Int = 0,
    var answerFilling: Boolean = false
) : Parcelable
