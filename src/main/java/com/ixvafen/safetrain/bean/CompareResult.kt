package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 构造函数 @param confidence 置信度
 * 构造函数 @param messageTips 提示语
 * 构造函数 @param qualityScoreA 图片A 质量分数
 * 构造函数 @param qualityScoreB 图片B 质量分数
 * 构造函数 @param rectAList A 图像人脸框坐标
 * 构造函数 @param rectBList B 图像人脸框坐标
 */
@JsonClass(generateAdapter = true)
data class CompareResult(
    //比对相同度
    @Json(name = "Confidence") val confidence: Double = 0.0,
    //提示语
    @Json(name = "MessageTips") val messageTips: String? = "",
    @Json(name = "QualityScoreA") val qualityScoreA: Double = 0.0,
    @Json(name = "QualityScoreB") val qualityScoreB: Double = 0.0,
    @Json(name = "RectAList") val rectAList: List<Int> = listOf(),
    @Json(name = "RectBList") val rectBList: List<Int> = listOf(),
    @Json(name = "Thresholds") val thresholds: List<Double> = listOf()
)
