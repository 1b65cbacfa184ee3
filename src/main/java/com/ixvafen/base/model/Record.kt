package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default, so a Record can be built from any subset of these fields.
 */
@i_2(generateAdapter = true)
data class Record(
        @g_2(name = "compId")
        val compId: String = "",
        @g_2(name = "configCode")
        val configCode: String = "",
        @g_2(name = "configType")
        val configType: String = "",
        @g_2(name = "configValue")
        val configValue: String = "",
        @g_2(name = "description")
        val description: String = "",
        @g_2(name = "id")
        val id: Long = 0,
        @g_2(name = "ifClient")
        val ifClient: String = "",

        )
