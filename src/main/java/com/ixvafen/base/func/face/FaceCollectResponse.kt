/*
 * Moshi-generated JSON model for a face collection record; each field defaults to empty or zero,
 * so a missing key still decodes.
 */
package com.ixvafen.base.func.face

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaceCollectResponse(
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "faceId")
    val faceId: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "imgUrl")
    val imgUrl: String = "",
    @Json(name = "qualitieScore")
    val qualitieScore: Double = 0.0,
    @Json(name = "userId")
    val userId: Int = 0
)
