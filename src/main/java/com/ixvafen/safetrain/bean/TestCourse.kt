package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**

试卷

 */
@i_2(generateAdapter = true)
data class TestCourse(

        /**
         * classNameL1
         */
        @g_2(name = "classNameL1")
        val classNameL1: String = "",
        /**
         * classNameL2
         */
        @g_2(name = "classNameL2")
        val classNameL2: String = "",
        /**
         * examState
         */
        @g_2(name = "examState")
        val examState: String = "",
        /**
         * testPaperName
         */
        @g_2(name = "testPaperName")
        val testPaperName: String = "",
        /**
         * ExamStateName
         */
        @g_2(name = "examStateName")
        val examStateName: String = "",
        /**
         * id
         */
        @g_2(name = "id")
        val id: Int = 0
)
