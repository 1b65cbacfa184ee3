/*
 * Holds one record decoded from JSON by key, where any missing key takes its default of empty
 * string or zero, and desc formats integralNum for display.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JifenDetail(
    @Json(name = "createTime")
    val createTime: String? = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "integralNum")
    val integralNum: Int = 0,
    @Json(name = "integralType")
    val integralType: String = "",
    @Json(name = "integralTypeName")
    val integralTypeName: String = "",
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "recodeDescribe")
    val recodeDescribe: String = "",
    @Json(name = "recodeType")
    val recodeType: String = "",
    @Json(name = "recodeTypeName")
    val recodeTypeName: String = "",
    @Json(name = "tenantId")
    val tenantId: String = "",
    @Json(name = "tenantName")
    val tenantName: String = "",
    @Json(name = "userId")
    val userId: Int = 0
) {
    /**
     * Recomputed on every read, for example integralNum 5 gives "+5积分".
     */
    val desc:String
        get() = "+$integralNum"+"积分"
}
