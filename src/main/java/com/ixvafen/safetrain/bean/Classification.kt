package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so Classification() builds with no arguments. Unset values are 0
 * or the empty string.
 */
@i_2(generateAdapter = true)
data class Classification(
    @g_2(name = "delFlag")
    val delFlag: Int = 0,
    @g_2(name = "id")
    val id: Int = 0,
    @g_2(name = "tenantId")
    val tenantId: String = "",
    @g_2(name = "testQuestionsTypeDescribe")
    val testQuestionsTypeDescribe: String = "",
    @g_2(name = "testQuestionsTypeLevel")
    val testQuestionsTypeLevel: Int = 0,
    @g_2(name = "testQuestionsTypeName")
    val testQuestionsTypeName: String = "",
    @g_2(name = "testQuestionsTypeParentId")
    val testQuestionsTypeParentId: Int = 0,
    @g_2(name = "testQuestionsTypeState")
    val testQuestionsTypeState: String = ""
)
