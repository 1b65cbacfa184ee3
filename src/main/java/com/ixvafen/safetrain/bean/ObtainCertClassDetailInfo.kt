/*
 * Holds a class detail made of a course-set list, an intro and a progress, each defaulting when
 * absent from JSON.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ObtainCertClassDetailInfo(
        @Json(name = "courseSetInfoResult")
        val courseSetInfoResult: List<CourseSetInfoResult> = emptyList(),
        @Json(name = "intro")
        val intro: Intro = Intro(),
        @Json(name = "progress")
        val progress: Progress = Progress()
)
