/*
 * Data holder that Moshi maps to and from JSON objects, using the key given in each @Json
 * annotation.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TestClassifyBean(
    @Json(name = "classificationList")
    val classificationList: List<Classification> = listOf(),
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "delFlag")
    val delFlag: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "isSubordinate")
    val isSubordinate: Boolean = false,
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "testQuestionsTypeDescribe")
    val testQuestionsTypeDescribe: String = "",
    @Json(name = "testQuestionsTypeLevel")
    val testQuestionsTypeLevel: Int = 0,
    @Json(name = "testQuestionsTypeName")
    val testQuestionsTypeName: String = "",
    @Json(name = "testQuestionsTypeState")
    val testQuestionsTypeState: String = ""
)
