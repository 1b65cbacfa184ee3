package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser
import com.ixvafen.safetrain.bean.WrongTypeInfo

/**
 * Description: 错题类型统计 结果
 */
class TypeCountUserQuestionsErrorResponseParser : ResponseZtxtParser<List<WrongTypeInfo>>()
