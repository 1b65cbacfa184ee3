package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * All three counts default to 0, so a missing key yields 0 instead of failing.
 */
@i_2(generateAdapter = true)
data class PracticeResultBean(
    //error
    @g_2(name = "examErrorTotal")
    val examErrorTotal: Int = 0,
    //未完成
    @g_2(name = "examNotDoneTotal")
    val examNotDoneTotal: Int = 0,
    //正确
    @g_2(name = "examRightTotal")
    val examRightTotal: Int = 0
)
