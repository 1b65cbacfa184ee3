package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.g_2
import f.l.a.i_2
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
@i_2(generateAdapter = true)
@Parcelize
data class SimulationTestInfo(
    @g_2(name = "examStartDate")
    var examStartDate: String = "",
    @g_2(name = "examTime")
    val examTime: Int = 0,
    @g_2(name = "qualifiedScore")
    val qualifiedScore: Int = 0,
    @g_2(name = "testPaperName")
    val testPaperName: String = "",
    @g_2(name = "totalFraction")
    val totalFraction: Int = 0,
    @g_2(name = "totalNumber")
    val totalNumber: Int = 0,
    @g_2(name = "questionDtos")
    val questionDtos: List<QuestionInfoBean> = listOf()
): Parcelable
