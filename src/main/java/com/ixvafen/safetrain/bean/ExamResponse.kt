/*
 * Describes an exam-paper response body with ids, names, totals and a list of QuestionInfoBean
 * questions. Each property is mapped to the JSON key of the same name.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a generated adapter can build this from JSON that lacks any
 * key.
 */
@JsonClass(generateAdapter = true)
data class ExamResponse(
    @Json(name = "createBy") val createBy: Int = 0,
    @Json(name = "createTime") val createTime: String = "",
    @Json(name = "deptId") val deptId: Int = 0,
    @Json(name = "examrecordId") val examrecordId: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "oneLevelId") val oneLevelId: Int = 0,
    @Json(name = "tenantId") val tenantId: String = "",
    @Json(name = "testPaperName") val testPaperName: String = "",
    @Json(name = "totalNumber") val totalNumber: Int = 0,
    @Json(name = "totalScore") val totalScore: Int = 0,
    @Json(name = "twoLevelId") val twoLevelId: Int = 0,
    @Json(name = "questionDtos") val questionDtos: List<QuestionInfoBean> = emptyList()

)
