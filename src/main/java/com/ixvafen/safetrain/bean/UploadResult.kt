/*
 * Carries fileName, success and suffix, each defaulting to an empty string or false when absent
 * from the JSON.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadResult(
    @Json(name = "fileName") val fileName: String = "",
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "suffix") val suffix: String = ""
)
