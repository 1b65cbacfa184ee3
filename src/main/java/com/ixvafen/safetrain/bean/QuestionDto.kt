package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 问题数据传输对象
 */
@JsonClass(generateAdapter = true)
data class QuestionDto(
    @Json(name = "type") var type: String = "",
    @Json(name = "id") var id: String = "",
    @Json(name = "optionDtos") var optionDtos: MutableList<OptionDto> = mutableListOf()
)
