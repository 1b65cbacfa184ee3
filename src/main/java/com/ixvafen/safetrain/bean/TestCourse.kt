package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**

试卷

 */
@JsonClass(generateAdapter = true)
data class TestCourse(

        /**
         * classNameL1
         */
        @Json(name = "classNameL1")
        val classNameL1: String = "",
        /**
         * classNameL2
         */
        @Json(name = "classNameL2")
        val classNameL2: String = "",
        /**
         * examState
         */
        @Json(name = "examState")
        val examState: String = "",
        /**
         * testPaperName
         */
        @Json(name = "testPaperName")
        val testPaperName: String = "",
        /**
         * ExamStateName
         */
        @Json(name = "examStateName")
        val examStateName: String = "",
        /**
         * id
         */
        @Json(name = "id")
        val id: Int = 0
)
