package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so an absent key keeps it. The Any? fields default to a new Any()
 * rather than null, so two beans relying on those defaults never compare equal.
 */
@i_2(generateAdapter = true)
data class TrainDictBean(
    @g_2(name = "createBy")
    val createBy: String = "",
    @g_2(name = "createTime")
    val createTime: String = "",
    @g_2(name = "cssClass")
    val cssClass: String = "",
    @g_2(name = "default")
    val default: Boolean = false,
    @g_2(name = "dictCode")
    val dictCode: Long = 0,
    @g_2(name = "dictLabel")
    val dictLabel: String = "",
    @g_2(name = "dictSort")
    val dictSort: Int = 0,
    @g_2(name = "dictType")
    val dictType: String = "",
    @g_2(name = "dictValue")
    val dictValue: String = "",
    @g_2(name = "isDefault")
    val isDefault: String = "",
    @g_2(name = "listClass")
    val listClass: Any? = Any(),
    @g_2(name = "params")
    val params: Params = Params(),
    @g_2(name = "remark")
    val remark: String = "",
    @g_2(name = "searchValue")
    val searchValue: Any? = Any(),
    @g_2(name = "status")
    val status: String = "",
    @g_2(name = "tenantId")
    val tenantId: Any? = Any(),
    @g_2(name = "updateBy")
    val updateBy: Any? = Any(),
    @g_2(name = "updateTime")
    val updateTime: Any? = Any()
)
