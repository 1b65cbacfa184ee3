/*
 * Holds the ZyxtUserCertificateEntity list read from JSON, which is empty when the key is absent.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificateInfoResult(
    @Json(name = "zyxtUserCertificateEntityList")
    val zyxtUserCertificateEntityList: List<ZyxtUserCertificateEntity> = listOf()
)
