package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser
import com.ixvafen.safetrain.bean.PracticeResultBean

/**
 * Description:  提交专项答案 结果
 */
class SubmitZhuanXiangAnswerResponseParser : ResponseZtxtParser<PracticeResultBean>()
