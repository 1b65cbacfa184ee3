package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so OAModel() needs no arguments; picUrl is the only var and can be
 * reassigned after construction, and needKey defaults to "0" rather than empty.
 */
@i_2(generateAdapter = true)
data class OAModel(
    @g_2(name = "clickable")
    val clickable: Int = 0,
    @g_2(name = "actionUrl")
    val actionUrl: String = "",
    @g_2(name = "needKey")
    val needKey: String = "0",
    @g_2(name = "sysId")
    val sysId: String = "",
    @g_2(name = "msgType")
    val msgType: Int = 0,
    @g_2(name = "picUrl")
    var picUrl: String = "",
    @g_2(name = "msgFileName")
    val msgFileName: String = "",
    @g_2(name = "msgFileUrl")
    val msgFileUrl: String = "",
    @g_2(name = "msgFileSize")
    val msgFileSize: String = "",
    @g_2(name = "compId")
    val compId: String = "",
    @g_2(name = "receiver")
    val receiver:List<String> = arrayListOf(),
    @g_2(name = "messageContent")
    val messageContent: String = "",
    @g_2(name = "summary")
    val summary: List<SummaryModel> = arrayListOf(),
    @g_2(name = "extOpts")
    val extOpts: ExtOptsModel = ExtOptsModel(),
    @g_2(name = "style")
    val style: StyleModel = StyleModel()
)
