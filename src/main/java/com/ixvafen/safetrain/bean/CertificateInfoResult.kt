package com.ixvafen.safetrain.bean

import f.q.a.g_2
import f.q.a.i_2

/**
 * A missing list field deserializes to an empty list, never null.
 */
@i_2(generateAdapter = true)
data class CertificateInfoResult(
    @g_2(name = "zyxtUserCertificateEntityList")
    val zyxtUserCertificateEntityList: List<ZyxtUserCertificateEntity> = listOf()
)
