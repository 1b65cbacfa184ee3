/*
 * Holds one question-type record. @JsonClass has Moshi's code generator build its adapter, and
 * every property has a default, so keys missing from the JSON fall back to 0 or an empty string.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Classification(
    @Json(name = "delFlag")
    val delFlag: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "testQuestionsTypeDescribe")
    val testQuestionsTypeDescribe: String = "",
    @Json(name = "testQuestionsTypeLevel")
    val testQuestionsTypeLevel: Int = 0,
    @Json(name = "testQuestionsTypeName")
    val testQuestionsTypeName: String = "",
    @Json(name = "testQuestionsTypeParentId")
    val testQuestionsTypeParentId: Int = 0,
    @Json(name = "testQuestionsTypeState")
    val testQuestionsTypeState: String = ""
)
