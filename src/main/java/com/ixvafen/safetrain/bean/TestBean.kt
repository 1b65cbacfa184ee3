/*
 * Holds one exam record parsed from JSON by Moshi, with every value kept as a string and each JSON
 * key mapped by name to one field.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills absent keys from the constructor defaults: empty strings
 * everywhere except isExamRepair, which falls back to "0".
 */
@JsonClass(generateAdapter = true)
data class TestBean(
    @Json(name = "account") val account: String = "",
    @Json(name = "endTime") val endTime: String = "",
    @Json(name = "examNumber") val examNumber: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "repairNumber") val repairNumber: String = "",
    @Json(name = "score") val score: String = "",
    @Json(name = "startTime") val startTime: String = "",
    @Json(name = "state") val state: String = "",
    @Json(name = "submitTime") val submitTime: String = "",
    @Json(name = "isExamRepair") val isExamRepair: String = "0",
    @Json(name = "isAdopt") val isAdopt: String = "",
    @Json(name = "userState") val userState: String = "",
    @Json(name = "trainingId") val trainingId: String = "",
    @Json(name = "trainingName") val trainingName: String = ""
)
