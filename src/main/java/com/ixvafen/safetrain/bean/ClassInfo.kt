/*
 * Holds one training plan record decoded from JSON by Moshi, with derived properties that format
 * it for display. Every field has a default, so a key missing from the JSON leaves an empty string
 * or zero. The getters join plan and class names, pair the dates, phrase the remaining days and
 * scale progress to a percentage.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter here; a JSON null fits only the nullable fields state,
 * surplusDays and progress.
 */
@JsonClass(generateAdapter = true)
data class ClassInfo(
    @Json(name = "classNameL1")
    val classNameL1: String="",
    @Json(name = "classNameL2")
    val classNameL2: String="",
    @Json(name ="endDate")
    val endDate: String="",
    @Json(name = "planDutyUserName")
    val planDutyUserName: String="",
    @Json(name = "planId")
    val planId: Int=0,
    @Json(name = "planMode")
    val planMode: String="",
    @Json(name = "planModeName")
    val planModeName: String="",
    @Json(name = "planName")
    val planName: String="",
    @Json(name = "planSonId")
    val planSonId: Int=0,
    @Json(name = "planSonName")
    val planSonName: String="",
    @Json(name = "startDate")
    val startDate: String="",
    @Json(name = "state")
    val state: String?="",
    @Json(name = "surplusDays")
    val surplusDays: Int?=0,
    @Json(name = "trainCount")
    val trainCount: Int=0,
    @Json(name = "progress")   //培训总进度
    val progress: Double?=0.0
){
    //完整名称
    fun getName(): String  = if (planSonName.length>0)  "$planName-$planSonName" else planName

    //完整日期
    val date: String
        get() = "$startDate-$endDate"

    //班级名称
    val className: String
        get() {
            // Class names "A" and "B" give "A B"; an empty classNameL2 yields classNameL1 alone,
            // with no trailing space.
            return if(classNameL2.length>0) "$classNameL1 $classNameL2" else classNameL1
        }

    //截止 剩余天数
    val deadLine: String
        get() = if(surplusDays!=null&&surplusDays>0) "距离结束还有${surplusDays}天" else ""

    val progressInt: Int
        get() {
            // Progress is read as a fraction and truncated, so 0.756 becomes 75, and null gives 0.
            return if(progress==null) 0 else (progress*100).toInt()
        }
}
