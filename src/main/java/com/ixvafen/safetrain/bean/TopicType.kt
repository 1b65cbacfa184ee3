/*
 * Holds a level id and a list of QuestionArrayDto entries, defaulting to 0 and empty, parcelable
 * and mapped to JSON keys.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopicType(
    @Json(name = "levelId") val levelId: Int = 0,
    @Json(name = "questionArrayDtos") val questionArrayDtos: List<QuestionArrayDto> = listOf()
) : Parcelable
