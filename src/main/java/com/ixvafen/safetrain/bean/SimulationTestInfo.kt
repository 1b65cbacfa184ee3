package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 模拟考试试卷
 *
 * @property examStartDate 考试开始时间
 * @property examTime 考试时长
 * @property qualifiedScore 合格分数
 * @property testPaperName 试卷名称
 * @property totalFraction 总分
 * @property totalNumber 总题数
 * @property questionDtos 试卷题目
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SimulationTestInfo(
    @Json(name = "examStartDate")
    var examStartDate: String = "",
    @Json(name = "examTime")
    val examTime: Int = 0,
    @Json(name = "qualifiedScore")
    val qualifiedScore: Int = 0,
    @Json(name = "testPaperName")
    val testPaperName: String = "",
    @Json(name = "totalFraction")
    val totalFraction: Int = 0,
    @Json(name = "totalNumber")
    val totalNumber: Int = 0,
    @Json(name = "questionDtos")
    val questionDtos: List<QuestionInfoBean> = listOf()
): Parcelable
