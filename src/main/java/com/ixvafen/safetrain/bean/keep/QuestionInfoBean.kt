/*
 * An exam question that Moshi's generated adapter reads from JSON and that can be passed between
 * Android components as a Parcelable. Its option list feeds the answer helpers: options flagged
 * isCorrectAnswer build the correct answer, and options flagged answerFilling build the user's
 * answer, as option text or as ids. Each helper joins its values with commas. Only isCollection
 * and isAnswer can change after construction.
 */
package com.ixvafen.safetrain.bean.keep

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuestionInfoBean(
    @Json(name = "deptId") val deptId: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "paperId") val paperId: Int = 0,
    @Json(name = "testQuestionsId") val testQuestionsId: Int = 0,
    @Json(name = "isCollection") var isCollection: Boolean = false,
    @Json(name = "oneLevelId") val oneLevelId: Int = 0,
    @Json(name = "oneLevelName") val oneLevelName: String? = "",
    @Json(name = "twoLevelName") val twoLevelName: String? = "",
    @Json(name = "questionsDataDtos") val questionsDataDtos: List<QuestionsDataDto> = listOf(),
    @Json(name = "tenantId") val tenantId: String = "",
    @Json(name = "topic") val topic: String = "",
    @Json(name = "topicAnswerAnalysis") val topicAnswerAnalysis: String = "",
    @Json(name = "topicDifficulty") val topicDifficulty: String = "",
    @Json(name = "topicType") val topicType: String = "",
    @Json(name = "topicUploadDate") val topicUploadDate: String = "",
    @Json(name = "twoLevelId") val twoLevelId: Int = 0,
    @Json(name = "topicScore") val topicScore: Int = 0,
    var isAnswer: Boolean = false
) : Parcelable {
    fun getCorrectAnswer(): String {
        // Options A, B and C with A and C correct give "A,C"; with no correct option the result is
        // "".
        return questionsDataDtos.filter { it.isCorrectAnswer }.joinToString(",") {
            it.questionOptions
        }
    }

    fun getLevelName(): String {
        // A null level name is written as the text "null", so a question with only a first level
        // gives "Safety null".
        return "$oneLevelName $twoLevelName"
    }

    fun getSelfAnswer(): String {
        val sb = StringBuilder()
        questionsDataDtos.forEach {
            if (it.answerFilling) {
                sb.append(it.questionOptions)
                sb.append(",")
            }
        }
        val opt = sb.toString()
        // Removes the comma added after the last selected option, so picks B and D give "B,D"; the
        // empty check returns "" when nothing is selected, where substring(0, -1) would throw.
        return if (opt.isNotEmpty()) opt.substring(0, opt.length - 1) else ""
    }

    fun getSelfAnswerIds(): String {
        val sb = StringBuilder()
        questionsDataDtos.forEach {
            if (it.answerFilling) {
                // Collects each selected option's questionsId instead of its text, trimmed the
                // same way as getSelfAnswer.
                sb.append(it.questionsId)
                sb.append(",")
            }
        }
        val opt = sb.toString()
        return if (opt.isNotEmpty()) opt.substring(0, opt.length - 1) else ""
    }
}
