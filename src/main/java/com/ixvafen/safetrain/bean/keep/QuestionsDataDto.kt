package com.ixvafen.safetrain.bean.keep

import android.os.Parcelable
import f.l.a.g_2
import f.l.a.i_2
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a payload missing any key still builds an instance; answerFilling
 * is the only mutable field.
 */
@Parcelize
@i_2(generateAdapter = true)
data class QuestionsDataDto(
    @g_2(name = "content") val content: String = "",
    @g_2(name = "id") val id: Int = 0,
    @g_2(name = "isCorrectAnswer") val isCorrectAnswer: Boolean = false,
    @g_2(name = "questionOptions") val questionOptions: String = "",
    @g_2(name = "questionsId") val questionsId: Int = 0,
    @g_2(name = "paperId") val paperId: Int = 0,
    var answerFilling: Boolean = false
) : Parcelable
