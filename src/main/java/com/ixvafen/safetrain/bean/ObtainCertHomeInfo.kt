/*
 * Describes one enrolled class's home-page data, with class, course, favourite, wrong-question,
 * qualification, industry and topic-type details. Because generateAdapter is set and every
 * parameter has a default, a generated Moshi adapter can build it when keys are missing.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObtainCertHomeInfo(
    /**
     * 报班id
     */
    @Json(name = "classInfoId") val classInfoId: Int = 0,
    /**
     * 班级名称
     */
    @Json(name = "className") val className: String = "",
    /**
     * 班级状态
     */
    @Json(name = "classStatus") val classStatus: String = "",
    /**
     * 课程信息
     */
    @Json(name = "courseInfo") val courseInfo: CourseHomeInfo = CourseHomeInfo(),
    /**
     * 是否收藏
     */
    @Json(name = "favorite") val favorite: Int = 0,
    /**
     * 用户id
     */
    @Json(name = "userId") val userId: Int = 0,
    /**
     *错题数量
     */
    @Json(name = "wrongNum") val wrongNum: Int = 0,
    /**
     * 题目数量
     */
    @Json(name = "topicNum") val topicNum: String = "",
    /**
     * 资格类型
     */
    @Json(name = "qualificationType") val qualificationType: String = "",
    /**
     * 行业类型
     */
    @Json(name = "industryType") val industryType: String = "",
    @Json(name = "topicType") val topicType: List<TopicType> = listOf()
)
