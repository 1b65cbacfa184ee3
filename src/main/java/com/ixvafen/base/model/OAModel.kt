/*
 * Holds one message record that Moshi decodes from JSON, with each property bound to the key of
 * the same name. Every property has a default, so a key missing from the JSON leaves that default
 * in place.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * picUrl is the only var property, so it alone can be reassigned after decoding. needKey is a
 * string that defaults to "0", not to an empty string.
 */
@JsonClass(generateAdapter = true)
data class OAModel(
    @Json(name = "clickable")
    val clickable: Int = 0,
    @Json(name = "actionUrl")
    val actionUrl: String = "",
    @Json(name = "needKey")
    val needKey: String = "0",
    @Json(name = "sysId")
    val sysId: String = "",
    @Json(name = "msgType")
    val msgType: Int = 0,
    @Json(name = "picUrl")
    var picUrl: String = "",
    @Json(name = "msgFileName")
    val msgFileName: String = "",
    @Json(name = "msgFileUrl")
    val msgFileUrl: String = "",
    @Json(name = "msgFileSize")
    val msgFileSize: String = "",
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "receiver")
    val receiver:List<String> = arrayListOf(),
    @Json(name = "messageContent")
    val messageContent: String = "",
    @Json(name = "summary")
    val summary: List<SummaryModel> = arrayListOf(),
    @Json(name = "extOpts")
    val extOpts: ExtOptsModel = ExtOptsModel(),
    @Json(name = "style")
    val style: StyleModel = StyleModel()
)
