package com.ixvafen.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixvafen.base.network.NetWorkConfig

@JsonClass(generateAdapter = true)
data class HistoryMessageItemModel(
    @Json(name = "channel") val channel: String = "",
    @Json(name = "compId") val compId: String = "",
    @Json(name = "createTime") val createTime: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "msgDomain") val msgDomain: String = "",
    @Json(name = "msgReceiver") val msgReceiver: String = "",
    @Json(name = "msgSenderName") val msgSenderName: String = "",
    @Json(name = "msgSender") val msgSender: String = "",
    @Json(name = "sysId") val sysId: String = "",
    @Json(name = "sysName") val sysName: String = ""
) : MultiItemEntity {
    /**
     * The item type comes from the nested message body, so every call parses msgDomain again.
     */
    override val itemType: Int get() {
        return msgModel.oa.msgType
    }

    /**
     * Parsed anew on every access. An empty msgDomain gives the default body; a malformed one
     * makes fromJson throw, and a body of JSON null fails the !! check.
     */
    val msgModel: HistoryMessageBodyModel
        get() = if (msgDomain.isEmpty()) HistoryMessageBodyModel() else NetWorkConfig.moshi.adapter(HistoryMessageBodyModel::class.java)
            .fromJson(this.msgDomain)!!
}
