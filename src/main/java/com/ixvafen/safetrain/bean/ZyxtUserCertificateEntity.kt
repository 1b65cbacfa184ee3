package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  人员证书信息
 */

@JsonClass(generateAdapter = true)
data class ZyxtUserCertificateEntity(
    @Json(name = "certificateEndTime")
    val certificateEndTime: String = "",
    @Json(name = "certificateName")
    val certificateName: String = "",
    @Json(name = "certificateNo")
    val certificateNo: String = "",
    @Json(name = "certificateStartTime")
    val certificateStartTime: String = "",
    @Json(name = "certificateUrlA")
    val certificateUrlA: String? = "",
    @Json(name = "certificateUrlB")
    val certificateUrlB: String? = "",
    @Json(name = "certificateUrlC")
    val certificateUrlC: String? = "",
    @Json(name = "certificateUrlD")
    val certificateUrlD: String? = ""
)
