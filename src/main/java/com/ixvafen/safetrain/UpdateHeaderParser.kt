package com.ixvafen.safetrain

import com.ixvafen.safetrain.bean.UpdateAvatarResponse
import rxhttp.wrapper.parse.SimpleParser

/**
 * 修改头像
 */
class UpdateHeaderParser : SimpleParser<UpdateAvatarResponse?>()
