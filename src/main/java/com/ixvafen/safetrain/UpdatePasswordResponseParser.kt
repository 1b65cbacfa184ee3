package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser

/**
 * Description: 修改密码结果
 */
class UpdatePasswordResponseParser : ResponseZtxtParser<Any>()
