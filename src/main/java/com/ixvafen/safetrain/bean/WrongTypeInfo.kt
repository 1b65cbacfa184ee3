package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
