package com.ixvafen.safetrain.bean

import f.l.a.Json
import f.l.a.JsonClass

/**
 * 上传文件模型
 */
@JsonClass(generateAdapter = true)
data class UploadFileModel(
    @Json(name = "fileName") val fileName: String = "",
    @Json(name = "suffix") val suffix: String = ""
)
