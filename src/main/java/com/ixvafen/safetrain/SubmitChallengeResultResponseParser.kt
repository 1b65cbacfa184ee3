package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser

/**
 * Description: 提交挑战赛答案  结果
 */
class SubmitChallengeResultResponseParser : ResponseZtxtParser<Any>()
