package com.ixvafen.safetrain.bean

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every field defaults to an empty string when omitted.
 */
@i_2(generateAdapter = true)
data class OptionDto(
    @g_2(name = "optionId")
    var optionId: String = "",
    @g_2(name = "optionName")
    var optionName: String = "",
    @g_2(name = "rightFlag")
    var rightFlag: String = "",
    @g_2(name = "chosen")
    var chosen: String = ""
)
