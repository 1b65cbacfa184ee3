package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.g_2
import f.l.a.i_2

/**
 * Keys absent from the JSON fall back to an empty date and list.
 */
@i_2(generateAdapter = true)
data class SimulationTestResponse(
    @g_2(name =  "examStartDate")
    val examStartDate: String = "",
    @g_2(name =  "questionDtos")
    val questionDtos: List<QuestionInfoBean> = listOf()
)
