package com.ixvafen.base.func.face

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default (empty string or zero), so construction needs no arguments.
 */
@i_2(generateAdapter = true)
data class FaceCollectResponse(
    @g_2(name = "createTime")
    val createTime: String = "",
    @g_2(name = "faceId")
    val faceId: String = "",
    @g_2(name = "id")
    val id: Int = 0,
    @g_2(name = "imgUrl")
    val imgUrl: String = "",
    @g_2(name = "qualitieScore")
    val qualitieScore: Double = 0.0,
    @g_2(name = "userId")
    val userId: Int = 0
)
