package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * 构造函数 @param confidence 置信度
 * 构造函数 @param messageTips 提示语
 * 构造函数 @param qualityScoreA 图片A 质量分数
 * 构造函数 @param qualityScoreB 图片B 质量分数
 * 构造函数 @param rectAList A 图像人脸框坐标
 * 构造函数 @param rectBList B 图像人脸框坐标
 */
@i_2(generateAdapter = true)
data class CompareResult(
    //比对相同度
    @g_2(name = "Confidence") val confidence: Double = 0.0,
    //提示语
    @g_2(name = "MessageTips") val messageTips: String? = "",
    @g_2(name = "QualityScoreA") val qualityScoreA: Double = 0.0,
    @g_2(name = "QualityScoreB") val qualityScoreB: Double = 0.0,
    @g_2(name = "RectAList") val rectAList: List<Int> = listOf(),
    @g_2(name = "RectBList") val rectBList: List<Int> = listOf(),
    @g_2(name = "Thresholds") val thresholds: List<Double> = listOf()
)
