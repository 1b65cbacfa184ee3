package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import f.l.a.Json
import f.l.a.JsonClass

/**
 * 错题类型信息
 */
@JsonClass(generateAdapter = true)
data class WrongTypeInfo(
    @Json(name = "name")
    val name: String = "",
    
    @Json(name = "questionsDtos")
    val questionsDtos: List<QuestionInfoBean> = emptyList()
)
