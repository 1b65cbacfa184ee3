package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser

/**
 * Description: 错题移出本轮 结果
 */
class SafeTrainRepositoryRemoveErrorResponseParser : ResponseZtxtParser<Any>()
