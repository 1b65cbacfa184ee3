/*
 * Holds a submission that Moshi maps to JSON under the listed names; id and trainingId alone may
 * be null, and each property starts empty.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestSubmitBean (
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "trainingId")
    var trainingId: String? = "",
    @Json(name = "account")
    var account: String = "",
    @Json(name = "type")
    var type: String = "",
    @Json(name = "questionsDtos")
    var questionsDtos: MutableList<QuestionDto> = mutableListOf()
)
