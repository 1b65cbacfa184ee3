package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser
import com.ixvafen.safetrain.bean.SimulationTestResult

/**
 * Description: 提交模拟考试答案 结果
 */
class SubmitExamAnswerResponseParser : ResponseZtxtParser<SimulationTestResult>()
