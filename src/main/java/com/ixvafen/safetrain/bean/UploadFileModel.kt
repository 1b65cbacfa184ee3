package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 上传文件模型
 */
@JsonClass(generateAdapter = true)
data class UploadFileModel(
    @Json(name = "fileName") val fileName: String = "",
    @Json(name = "suffix") val suffix: String = ""
)
